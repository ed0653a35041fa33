// Stand-in for the ad SDK's ad drawn by the publisher's custom renderer.
package unnamed;

public interface CustomRenderedAd {
}
