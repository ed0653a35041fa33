/*
 * Finishes an overlay ad once its view is ready. view.K() runs only if the response's E flag is
 * set and view.q() always runs. With epg.aC on, ze.e() and ayo.a(view) follow.
 */
package unnamed;

final class AdLoadTransform implements dfb {
    private final AdOverlayLoader loader;
    private final bft view;
    private final dao ad;
    private final bvv result;

    AdLoadTransform(AdOverlayLoader loader, bft view, dao ad, bvv result) {
        this.loader = loader;
        this.view = view;
        this.ad = ad;
        this.result = result;
    }

    @Override
    public final Object apply(Object value) {
        bft view = this.view;
        dao ad = this.ad;
        bvv result = this.result;

        if (ad.E) {
            view.K();
        }
        view.q();

        eou<Boolean> setting = epg.aC;
        if (elo.e().a(setting).booleanValue()) {
            ze.e();
            ayo.a(view);
        }

        // The incoming value is ignored; the transform's output is the requested ad's g() result.
        return result.g();
    }
}
