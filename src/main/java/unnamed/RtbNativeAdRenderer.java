/*
 * Renders RTB native ads through an aqf adapter with a cnf callback, and builds the native ad from
 * the single aov mapper held in rtbAd.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcjh;
import com.google.android.gms.internal.ads.zzcwh;

public final class RtbNativeAdRenderer implements ckr {

    /**
     * Not assigned anywhere in this class; startRender maps whatever it holds at that moment.
     */
    aov rtbAd;

    private final Context context;
    private final bxo adLoader;

    public RtbNativeAdRenderer(Context context, bxo adLoader) {
        this.context = context;
        this.adLoader = adLoader;
    }

    @Override // ckr
    public final void render(dav request, dao response, ckp pair) throws zzcwh {
        try {
            ((aqf) pair.b).a(response.Q);
            ((aqf) pair.b).a(response.K, response.s.toString(),
                    request.a.a.d, adx.a(context), new cnf(this, pair), (aom) pair.c);
        } catch (RemoteException e) {
            throw new zzcwh(e);
        }
    }

    @Override // ckr
    public final Object startRender(dav request, dao response, ckp pair) throws zzcjh {
        // Template 6 must be requested or zzcjh is thrown with code 1. The mapper's own a() number
        // must also be listed, or code 0 is thrown.
        if (!request.a.a.g.contains(Integer.toString(6))) {
            throw new zzcjh("Unified must be used for RTB.", 1);
        }
        byv mapper = byv.a(rtbAd);
        if (!request.a.a.g.contains(Integer.toString(mapper.a()))) {
            throw new zzcjh("No corresponding native ad listener", 0);
        }
        // Only the aov slot of cah is filled; the other two are null.
        byw ad = adLoader.a(new box(request, response, pair.a), new bzh(mapper), new cah(null, null, rtbAd));
        ((clv) pair.c).a((aom) ad.f());
        return ad.g();
    }
}
