// Stand-in for the ad SDK's native ad loader: hands each format the builder asked for a plain test
// ad, offline, or reports a failure to load when none was asked for.
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;

import java.util.Collections;

public class AdLoader {
    private static final int ERROR_CODE_NO_FILL = 3;
    private final Builder builder;

    private AdLoader(Builder builder) {
        this.builder = builder;
    }

    /** Each format is reported later on the main thread, one after the other. */
    public void loadAd(AdRequest request) {
        // The request is never read, so each call yields the same fixed ads, unlike the SDK, which
        // fetches a served ad.
        Handler handler = new Handler(Looper.getMainLooper());
        if (builder.installListener != null) {
            handler.post(() -> builder.installListener.onAppInstallAdLoaded(new AppInstallAd(
                    "Test ad: app install", "A plain offline test ad.", "Install", image(Color.BLUE),
                    Collections.singletonList(image(Color.GRAY)), "Free", "Test store", 4.5)));
        }
        if (builder.contentListener != null) {
            handler.post(() -> builder.contentListener.onContentAdLoaded(new ContentAd(
                    "Test ad: content", "A plain offline test ad.", "Open", "Test advertiser",
                    Collections.singletonList(image(Color.LTGRAY)), image(Color.rgb(255, 152, 0)))));
        }
        if (builder.installListener == null && builder.contentListener == null && builder.adListener != null) {
            handler.post(() -> builder.adListener.onAdFailedToLoad(ERROR_CODE_NO_FILL));
        }
    }

    private static NativeAdAssets.Image image(int color) {
        return new NativeAdAssets.Image(new ColorDrawable(color));
    }

    public static class Builder {
        private AppInstallAd.OnAppInstallAdLoadedListener installListener;
        private ContentAd.OnContentAdLoadedListener contentListener;
        private AdListener adListener;

        /**
         * Both arguments are ignored, while the SDK addresses its requests with them.
         */
        public Builder(Context context, String adUnitId) {
        }

        public Builder forAppInstallAd(AppInstallAd.OnAppInstallAdLoadedListener listener) {
            installListener = listener;
            return this;
        }

        public Builder forContentAd(ContentAd.OnContentAdLoadedListener listener) {
            contentListener = listener;
            return this;
        }

        /**
         * Options are dropped here; the SDK applies them to loaded ads.
         */
        public Builder withNativeAdOptions(NativeOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
