// Stand-in for the ad SDK's version info (bbj under another name).
package unnamed;

public final class AppSettings extends bbj {
}
