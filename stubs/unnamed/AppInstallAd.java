// Stand-in for the ad SDK's native app-install ad.
package unnamed;

import java.util.List;

public class AppInstallAd extends NativeAdAssets {
    private final Image icon;
    private final String price;
    private final String store;
    private final Double starRating;
    private final AdVideoController videoController = new AdVideoController();

    public AppInstallAd(String headline, String body, String callToAction, Image icon, List<Image> images,
                        String price, String store, Double starRating) {
        super(headline, body, callToAction, images);
        this.icon = icon;
        this.price = price;
        this.store = store;
        this.starRating = starRating;
    }

    public Image getIcon() {
        return icon;
    }

    public String getPrice() {
        return price;
    }

    public String getStore() {
        return store;
    }

    public Double getStarRating() {
        return starRating;
    }

    public AdVideoController getVideoController() {
        return videoController;
    }

    public interface OnAppInstallAdLoadedListener {
        void onAppInstallAdLoaded(AppInstallAd ad);
    }
}
