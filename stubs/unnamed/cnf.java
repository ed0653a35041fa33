// Stand-in for the ad SDK's callback of a bidding native render: it keeps the rendered ad in the
// renderer and hands close and errors (always code 0) to the pair's listener.
package unnamed;

import android.os.RemoteException;

final class cnf extends apw {
    private final RtbNativeAdRenderer renderer;
    private final ckp<aqf, clv> pair;

    cnf(RtbNativeAdRenderer renderer, ckp pair) {
        this.renderer = renderer;
        this.pair = pair;
    }

    @Override
    public void onAdLoaded(aov ad) throws RemoteException {
        renderer.rtbAd = ad;
    }

    @Override
    public void onAdClosed() throws RemoteException {
        pair.c.e();
    }

    @Override
    public void onError(String message) throws RemoteException {
        pair.c.a(0);
    }
}
