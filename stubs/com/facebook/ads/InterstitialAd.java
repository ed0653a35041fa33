// Stand-in for the Facebook Audience Network interstitial: loads a plain test ad offline and shows
// it as a full-screen placeholder whose Close button dismisses it.
package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import unnamed.InterstitialHelper;

public class InterstitialAd implements Ad {
    private final Context context;
    private final String placementId;
    private InterstitialAdListener listener;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.context = context;
        this.placementId = placementId;
    }

    public void setAdListener(InterstitialAdListener listener) {
        this.listener = listener;
    }

    /** Reports the load later on the main thread, as the real service answers. */
    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded(this);
        });
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /** An ad shows once; the next show needs another load. */
    public boolean show() {
        if (!loaded) return false;
        loaded = false;
        InterstitialHelper.showPlaceholder(context, placementId, () -> {
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }
}
