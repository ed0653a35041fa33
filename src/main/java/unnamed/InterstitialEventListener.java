/*
 * Mediation listener for full-screen ads. The seven common listeners go to MediationListenerBase.
 * Show failures go to the fullscreen listener, and video and reward callbacks go to the reward
 * listener.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public final class InterstitialEventListener extends MediationListenerBase {
    private RewardListener rewardListener;
    private FullscreenListener fullscreenListener;

    public InterstitialEventListener(ImpressionListener impressionListener, LoadEventListener loadEventListener, AdActivityListener activityListener, AdMetadataListener metadataListener, FullscreenListener fullscreen, PublisherEventListener publisherEventListener, VideoEventListener videoEventListener, OverlayEventListener overlayEventListener, RewardListener rewardListener) {
        super(impressionListener, loadEventListener, activityListener, metadataListener, publisherEventListener, overlayEventListener, videoEventListener);
        this.rewardListener = rewardListener;
        fullscreenListener = fullscreen;
    }

    @Override
    public final void onExtrasReceived(Bundle bundle) {
    }

    @Override
    public final void onShowFailed(int errorCode) {
        fullscreenListener.onAdFailed(errorCode);
    }

    @Override
    public final void onVideoEnded() {
        rewardListener.onRewardedVideoCompleted();
    }

    @Override
    public final void onVideoStarted() {
        rewardListener.onRewardedVideoStarted();
    }

    @Override
    public final void onRewardGranted(RewardInfo reward) {
        rewardListener.onRewarded(reward);
    }

    @Override
    public final void onRewardItemReceived(RewardSource source) throws RemoteException {
        // Rebuilds the reward from the source's type and amount. A RemoteException from either
        // getter propagates, and no reward is reported.
        rewardListener.onRewarded(new RewardInfo(source.getType(), source.getAmount()));
    }

    @Override
    public final void onVideoCompleted() {
        rewardListener.onRewardedVideoCompleted();
    }
}
