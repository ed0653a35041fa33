// Stand-in for the ad SDK's version info: c is the SDK version number.
package unnamed;

public class bbj {
    public int c;
}
