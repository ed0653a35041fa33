package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Handles show failures and the video and reward callbacks here. The other seven listeners are
 * passed to MediationListenerBase.
 */
public final class InterstitialEventListener extends MediationListenerBase {
    private RewardListener adListener;
    private FullscreenListener fullscreenListener;

    public InterstitialEventListener(ImpressionListener impressionListener, LoadEventListener loadEventListener, AdActivityListener activityListener, AdMetadataListener metadataListener, FullscreenListener fullscreen, PublisherEventListener publisherEventListener, VideoEventListener videoEventListener, OverlayEventListener overlayEventListener, RewardListener rewardListener) {
        // The superclass takes overlay before video, which reverses this constructor's order. The
        // fullscreen and reward listeners are kept here instead.
        super(impressionListener, loadEventListener, activityListener, metadataListener, publisherEventListener, overlayEventListener, videoEventListener);
        adListener = rewardListener;
        fullscreenListener = fullscreen;
    }

    @Override
    public final void onExtrasReceived(Bundle bundle) {
    }

    @Override
    public final void onShowFailed(int i) {
        fullscreenListener.onAdFailed(i);
    }

    @Override
    public final void onVideoEnded() {
        // onVideoEnded and onVideoCompleted both report completion, so a source that fires both
        // reaches the reward listener twice.
        adListener.onRewardedVideoCompleted();
    }

    @Override
    public final void onVideoStarted() {
        adListener.onRewardedVideoStarted();
    }

    @Override
    public final void onRewardGranted(RewardInfo reward) {
        adListener.onRewarded(reward);
    }

    @Override
    public final void onRewardItemReceived(RewardSource source) throws RemoteException {
        // Converting RewardSource into RewardInfo sends both reward paths to the same onRewarded
        // call.
        adListener.onRewarded(new RewardInfo(source.getType(), source.getAmount()));
    }

    @Override
    public final void onVideoCompleted() {
        adListener.onRewardedVideoCompleted();
    }
}
