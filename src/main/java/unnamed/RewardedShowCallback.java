/*
 * Shows a rewarded mediation ad by setting the adapter's immersive mode and then showing its
 * video.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcwh;

final class RewardedShowCallback implements AdShowHandler {
    private final AdapterHolder<MediationAdapter, MediationListener> adapterHolder;

    RewardedShowCallback(AdapterHolder<MediationAdapter, MediationListener> holder) {
        adapterHolder = holder;
    }

    @Override
    public final void show(boolean immersive, Context context) {
        AdapterHolder<MediationAdapter, MediationListener> holder = adapterHolder;
        try {
            holder.adapter.setImmersiveMode(immersive);
            holder.adapter.showVideo();
        } catch (zzcwh e) {
            AdLog.warn("Cannot show rewarded video.", e);
        }
    }
}
