/*
 * Forwards rewarded callbacks to the pair's clv listener: a close calls e(), and any error calls
 * a(0) with the message ignored.
 */
package unnamed;

import android.os.RemoteException;

final class RewardedAdListener extends apw {
    private ckp<aqf, clv> pair;

    RewardedAdListener(RewardedAdRenderer renderer, ckp pair) {
        this.pair = pair;
    }

    @Override
    public final void onAdClosed() throws RemoteException {
        this.pair.c.e();
    }

    @Override
    public final void onError(String message) throws RemoteException {
        this.pair.c.a(0);
    }
}
