/*
 * Shows an interstitial by passing the enabled flag to the pair's dbi adapter and then calling its
 * b().
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcwh;

final class InterstitialDisplayAction implements bww {
    private final ckp pair;

    InterstitialDisplayAction(ckp pair) {
        this.pair = pair;
    }

    @Override
    public final void show(boolean enabled, Context context) {
        ckp pair = this.pair;
        try {
            ((dbi) pair.b).a(enabled);
            ((dbi) pair.b).b();
        } catch (zzcwh e) {
            // A zzcwh from either call is logged and swallowed. If a(enabled) throws, b() is
            // skipped.
            ayd.d("Cannot show interstitial.");
        }
    }
}
