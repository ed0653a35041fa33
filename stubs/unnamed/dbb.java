// Stand-in for the ad SDK's request configuration: e is the size of the ad.
package unnamed;

public final class dbb {
    public Object e;
}
