/*
 * Used by RewardedAdRenderer as the show action: asks the pair's aqf adapter to show with the
 * wrapped context and tells the ckm listener only on success.
 */
package unnamed;

import android.content.Context;
import android.os.RemoteException;

final class InterstitialShowCallback implements bww {
    private final ckm listener;
    private final ckp pair;

    InterstitialShowCallback(ckp pair, ckm listener) {
        this.pair = pair;
        this.listener = listener;
    }

    @Override
    public final void show(boolean enabled, Context context) {
        ckp pair = this.pair;
        ckm listener = this.listener;
        try {
            // listener.a() runs only when b returns true. A false result is logged with ayd.e and
            // a RemoteException with ayd.d; neither is rethrown.
            if (((aqf) pair.b).b(adx.a(context))) {
                listener.a();
            }
            else {
                ayd.e("Cannot show interstitial.");
            }
        } catch (RemoteException e) {
            ayd.d("Cannot show interstitial.", e);
        }
    }
}
