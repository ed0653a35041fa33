// Stand-in for the ad SDK's native content ad.
package unnamed;

import java.util.List;

public class ContentAd extends NativeAdAssets {
    private final String advertiser;
    private final Image logo;

    public ContentAd(String headline, String body, String callToAction, String advertiser, List<Image> images,
                     Image logo) {
        super(headline, body, callToAction, images);
        this.advertiser = advertiser;
        this.logo = logo;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public Image getLogo() {
        return logo;
    }

    public interface OnContentAdLoadedListener {
        void onContentAdLoaded(ContentAd ad);
    }
}
