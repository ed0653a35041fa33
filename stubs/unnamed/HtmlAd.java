// Stand-in for the ad SDK's HTML banner ad.
package unnamed;

public interface HtmlAd {
}
