// Stand-in for the ad SDK's way to show a loaded full-screen ad (bww under another name).
package unnamed;

public interface AdShowHandler extends bww {
}
