/*
 * Loads an overlay ad for responses whose p and p.a are both present. load builds the ad view on
 * the executor and attaches it through a cei holder. It then requests the ad with an
 * OverlayLauncher as its show action and an OverlayCloseListener for close events. Once the view
 * is ready, AdLoadTransform produces the result. A ViewRemovalTask is registered on the returned
 * future with the executor.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdOverlayLoader implements ckk<bvt> {

    private final cds viewBuilder;
    private final dbb viewFactory;
    private final bwq adRequester;
    private final Context context;
    private final Executor executor;
    private final bbj adRegistry;

    public AdOverlayLoader(Context context, bbj adRegistry, dbb viewFactory, Executor executor, bwq adRequester, cds viewBuilder) {
        this.context = context;
        this.viewFactory = viewFactory;
        this.adRequester = adRequester;
        this.executor = executor;
        this.adRegistry = adRegistry;
        this.viewBuilder = viewBuilder;
    }

    @Override
    public final boolean canLoad(dav request, dao response) {
        // load reads both p.a and p.b, so a response without p or p.a is rejected here.
        return response.p != null && response.p.a != null;
    }

    @Override
    public final dhh<bvt> load(dav request, dao response) {
        cei viewHolder = new cei();
        // Chaining off an already completed null future makes the view work below run through the
        // executor passed with it.
        dhh loaded = dgx.a(dgx.a((Object) null), (dgm<Object, Object>) unused -> {
            bft view = this.viewBuilder.a(viewFactory.e, response.P);
            view.f(response.M);
            viewHolder.a(context, view.getView());

            // The launcher is built before the ad exists, so it gets the empty bbt holder.
            // adHolder.b(ad) fills it right after, and OverlayLauncher.show reads the ad back from
            // it.
            bbt adHolder = new bbt();
            bvv ad = adRequester.a(new box(request, response, null), new bvy(new OverlayLauncher(context, adRegistry, adHolder, response, view), view));
            adHolder.b(ad);
            ad.d().a(new OverlayCloseListener(view), bbl.f);
            ad.j().a(view, true);

            eou<Boolean> setting = epg.dO;
            dhh viewReady;
            // With epg.dO on and response.P set, the view counts as ready at once. Otherwise
            // readiness is the future cdu.a builds from the view, p.b and p.a.
            if (elo.e().a(setting).booleanValue() && response.P) {
                viewReady = dgx.a((Object) null);
            } else {
                ad.j();
                viewReady = cdu.a(view, response.p.b, response.p.a);
            }

            return dgx.a(viewReady, new AdLoadTransform(this, view, response, ad), executor);
        }, executor);
        // The task calls a() on the same cei holder that received the view.
        loaded.a(ViewRemovalTask.create(viewHolder), executor);
        return loaded;
    }
}
