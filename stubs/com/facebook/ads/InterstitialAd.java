// Stand-in for the Facebook Audience Network interstitial: loads a plain test ad offline and shows
// it as a full-screen placeholder whose Close button dismisses it.
package com.facebook.ads;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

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
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView label = new TextView(context);
        label.setText("Test ad\n" + placementId);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(24);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(label);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> {
            if (listener != null) listener.onInterstitialDismissed(this);
        });
        dialog.show();
        if (listener != null) listener.onInterstitialDisplayed(this);
        return true;
    }
}
