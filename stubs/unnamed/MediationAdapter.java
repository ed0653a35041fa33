// Stand-in for the ad SDK's rewarded mediation adapter.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcwh;

public interface MediationAdapter {
    boolean isInitialized() throws zzcwh;

    void initialize(Context context, AdRequestInfo.AdRequest request, String userId, RewardedAdapterListener listener, String serverParameters) throws zzcwh;

    void loadAd(AdRequestInfo.AdRequest request, String serverParameters) throws zzcwh;

    void setImmersiveMode(boolean immersive) throws zzcwh;

    void showVideo() throws zzcwh;
}
