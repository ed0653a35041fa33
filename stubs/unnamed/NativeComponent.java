// Stand-in for the ad SDK's component of a custom-rendered ad.
package unnamed;

public interface NativeComponent {
    CustomRenderedAd getAd();

    Object renderCallback();
}
