// Stand-in for the ad SDK's interstitial: loads a plain test ad offline and shows it as a
// full-screen placeholder whose Close button closes it.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InterstitialHelper {
    private final Context context;
    private String adUnitId;
    private AdListener listener;
    private boolean loaded;

    public InterstitialHelper(Context context) {
        this.context = context;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdListener(AdListener listener) {
        this.listener = listener;
    }

    /** Reports the load later on the main thread, as the real service answers. */
    public void loadAd(AdRequest request) {
        new Handler(Looper.getMainLooper()).post(() -> {
            loaded = true;
            if (listener != null) listener.onAdLoaded();
        });
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** An ad shows once; the next show needs another load. */
    public void show() {
        if (!loaded) return;
        loaded = false;
        showPlaceholder(context, adUnitId, () -> {
            if (listener != null) listener.onAdClosed();
        });
        if (listener != null) listener.onAdOpened();
    }

    /** The plain full-screen test ad of both interstitial stand-ins; closing it runs onClose. */
    public static void showPlaceholder(Context context, String adId, Runnable onClose) {
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.CENTER);
        TextView label = new TextView(context);
        label.setText("Test ad\n" + adId);
        label.setGravity(Gravity.CENTER);
        label.setTextSize(24);
        Button close = new Button(context);
        close.setText("Close");
        close.setOnClickListener(v -> dialog.dismiss());
        layout.addView(label);
        layout.addView(close);
        dialog.setContentView(layout);
        dialog.setOnDismissListener(d -> onClose.run());
        dialog.show();
    }
}
