// Stand-in for the ad SDK's overlay launcher: it takes the overlay's ad view and shows it full
// screen.
package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public final class yd {
    public static void a(Context context, AdOverlayInfoParcel overlay, boolean allowStart) {
        View view = overlay.view.getView();
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.setContentView(view);
        dialog.show();
    }
}
