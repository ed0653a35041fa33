/*
 * Shows an overlay ad. It reads the ad from the holder, marks the view, and builds yv display
 * parameters. It then starts an AdOverlayInfoParcel through yd.a with the ad's i() object, the
 * view, the registry and fields of the response.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

final class OverlayLauncher implements bww {

    private final bft view;
    private final bbj adRegistry;
    private final Context context;
    private final dao response;
    private final dhh<bvv> holder;

    OverlayLauncher(Context context, bbj adRegistry, dhh<bvv> holder, dao response, bft view) {
        this.context = context;
        this.adRegistry = adRegistry;
        this.holder = holder;
        this.response = response;
        this.view = view;
    }

    static void launch(Context context, AdOverlayInfoParcel overlay, boolean allowStart) {
        yd.a(context, overlay, allowStart);
    }

    @Override
    public final void show(boolean enabled, Context context) {
        // dgx.b reads the holder that AdOverlayLoader fills right after creating the ad.
        bvv ad = dgx.b(holder);
        this.view.b(true);
        ze.c();
        // ayi.m uses the constructor's context, while the parcel below is launched on the context
        // passed to show.
        boolean deviceLocked = ayi.m(this.context);
        boolean allowed = response.F;
        // All parameters are fixed except three: deviceLocked, from ayi.m on the stored context,
        // the caller's enabled flag, and response.F.
        yv params = new yv(false, deviceLocked, false, 0.0F, -1, enabled,
                allowed, false);
        ze.b();
        bwo adOverlay = ad.i();
        bft view = this.view;
        int orientation = response.H;
        bbj adRegistry = this.adRegistry;
        String adIdentifier = response.y;
        String primary = response.p.b;
        String secondary = response.p.a;
        // p.b and p.a are the same two response values AdOverlayLoader uses to decide when the
        // view is ready.
        yd.a(context, new AdOverlayInfoParcel(
                null, adOverlay, null, view, orientation,
                adRegistry, adIdentifier, params, primary, secondary), true);
    }
}
