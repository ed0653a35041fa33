/*
 * Installed by AdapterLoader.wrapAdapter as the holder listener's ad listener, so the adapter's
 * events while showing reach the ad component's listeners. Each callback ignores its AdapterHandle
 * argument; what it does depends only on which listener the event maps to.
 */
package unnamed;

import android.os.Bundle;

/**
 * Forwards rewarded adapter callbacks to component listeners. activityListener gets clicks and
 * leave-app events, and overlayListener gets open and close. Load,
 * initialization and extras callbacks do nothing here.
 */
final class RewardedVideoListener extends RewardedAdapterListenerStub {
    private final ImpressionListener impressionListener;
    private final AdActivityListener activityListener;
    private final OverlayEventListener overlayListener;
    private final RewardListener rewardListener;

    /**
     * The loader argument is not stored; only the four component listeners are kept.
     */
    RewardedVideoListener(AdapterLoader adapterLoader, OverlayEventListener overlayListener, ImpressionListener impression, AdActivityListener activityListener, RewardListener reward) {
        this.overlayListener = overlayListener;
        impressionListener = impression;
        this.activityListener = activityListener;
        rewardListener = reward;
    }

    @Override
    public final void onInitializationFailed(AdapterHandle adapter, int i) {
    }

    @Override
    public final void onAdClosed(AdapterHandle adapter) {
        overlayListener.onAdClosed();
    }

    /**
     * Video start and rewards both go to the reward listener, and impressions go to the impression
     * listener. The class comment leaves out these two routes.
     */
    @Override
    public final void onVideoStarted(AdapterHandle adapter) {
        rewardListener.onRewardedVideoStarted();
    }

    @Override
    public final void onAdClicked(AdapterHandle adapter) {
        activityListener.onAdClicked();
    }

    @Override
    public final void onAdLeftApplication(AdapterHandle adapter) {
        activityListener.onAdLeftApplication();
    }

    @Override
    public final void onRewarded(AdapterHandle adapter, RewardInfo reward) {
        rewardListener.onRewarded(reward);
    }

    @Override
    public final void onAdImpression(AdapterHandle adapter) {
        impressionListener.onAdImpression();
    }

    @Override
    public final void onAdOpened(AdapterHandle adapter) {
        overlayListener.onAdOpened();
    }

    @Override
    public final void onInitializationSucceeded(AdapterHandle adapter) {
    }

    @Override
    public final void onAdFailedToLoad(AdapterHandle adapter, int i) {
    }

    @Override
    public final void onAdLoaded(AdapterHandle adapter) {
    }

    @Override
    public final void onExtrasReceived(Bundle bundle) {
    }
}
