// Stand-in for the ad SDK's request configuration: the size of the ad.
package unnamed;

public final class AdRequestConfig {
    public Object adSize;
}
