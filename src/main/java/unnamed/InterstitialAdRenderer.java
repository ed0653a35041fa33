/*
 * Renders interstitial ads through a dbi adapter held in a ckp pair. render loads the adapter with
 * the request's a.a.d and the response's s. startRender requests the ad with an
 * InterstitialDisplayAction that later shows the adapter, and wires a bku listener and the ad's
 * f() into the pair.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcwh;

import java.util.concurrent.Executor;

public final class InterstitialAdRenderer implements ckr {

    private final bwq adRequester;
    private final Executor executor;
    private final Context context;
    private final bbj adRegistry;

    public InterstitialAdRenderer(Context context, bbj adRegistry, bwq adRequester, Executor executor) {
        this.context = context;
        this.adRegistry = adRegistry;
        this.adRequester = adRequester;
        this.executor = executor;
    }

    @Override
    public final void render(dav request, dao response, ckp pair) throws zzcwh {
        // Registries whose c is below 4100000 get the overload without bae.a(response.p); all
        // others get it.
        if (adRegistry.c < 4100000) {
            ((dbi) pair.b).a(context, request.a.a.d, response.s.toString(), (aom) pair.c);
        } else {
            ((dbi) pair.b).a(context, request.a.a.d, response.s.toString(), bae.a(response.p), (aom) pair.c);
        }
    }

    @Override
    public final Object startRender(dav request, dao response, ckp pair) {
        bvv ad = adRequester.a(new box(request, response, pair.a), new bvy(new InterstitialDisplayAction(pair)));
        // bku wraps the same adapter and is attached to ad.a() on the executor. ad.f() goes to the
        // pair's clv listener before g() is returned.
        ad.a().a(new bku((dbi) pair.b), executor);
        ((clv) pair.c).a((aom) ad.f());
        return ad.g();
    }
}
