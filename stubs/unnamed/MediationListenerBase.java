// Stand-in for the ad SDK's listener of a mediated full-screen ad.
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

public abstract class MediationListenerBase {
    protected MediationListenerBase(ImpressionListener impressionListener, LoadEventListener loadEventListener, AdActivityListener activityListener, AdMetadataListener metadataListener, PublisherEventListener publisherEventListener, OverlayEventListener overlayEventListener, VideoEventListener videoEventListener) {
    }

    public abstract void onExtrasReceived(Bundle bundle);

    public abstract void onShowFailed(int errorCode);

    public abstract void onVideoStarted();

    public abstract void onVideoEnded();

    public abstract void onVideoCompleted();

    public abstract void onRewardGranted(RewardInfo reward);

    public abstract void onRewardItemReceived(RewardSource source) throws RemoteException;
}
