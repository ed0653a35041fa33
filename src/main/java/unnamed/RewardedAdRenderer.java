/*
 * Renders ads through an aqf adapter with a RewardedAdListener. On startRender it requests the ad
 * with an InterstitialShowCallback that notifies a ckm listener built from the response.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzcwh;

public final class RewardedAdRenderer implements ckr {
    private final Context context;
    private final bwq adRequester;

    public RewardedAdRenderer(Context context, bwq adRequester) {
        this.context = context;
        this.adRequester = adRequester;
    }

    @Override
    public final void render(dav request, dao response, ckp pair) throws zzcwh {
        // Q is set before the load call. A RemoteException from either call is rethrown as zzcwh.
        try {
            ((aqf)pair.b).a(response.Q);
            ((aqf)pair.b).a(response.K, response.s.toString(), request.a.a.d, adx.a(context),
                    new RewardedAdListener(this, pair), (aom)pair.c);
        }
        catch (RemoteException e) {
            throw new zzcwh(e);
        }
    }

    @Override
    public final Object startRender(dav request, dao response, ckp pair) {
        ckm listener = new ckm(response);
        bvv ad = adRequester.a(new box(request, response, pair.a), new bvy(new InterstitialShowCallback(pair, listener)));
        // The ckm listener is created before the ad exists, so the ad's d() is attached to it
        // afterwards.
        listener.a(ad.d());
        ((clv) pair.c).a((aom) ad.f());
        return ad.g();
    }
}
