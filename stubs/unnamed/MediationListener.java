// Stand-in for the ad SDK's listener of a mediation adapter: initialization goes to the
// initialization listener, the load result to the result listener, the other events to the ad
// listener.
package unnamed;

import android.os.Bundle;

public class MediationListener extends AdapterListenerBase implements RewardedAdapterListener {
    private InitializationListener initializationListener;
    private RewardedAdapterListener adListener;

    public void setInitializationListener(InitializationListener listener) {
        initializationListener = listener;
    }

    public void setAdListener(RewardedAdapterListener listener) {
        adListener = listener;
    }

    @Override
    public void onInitializationSucceeded(AdapterHandle adapter) {
        initializationListener.onInitialized();
    }

    @Override
    public void onInitializationFailed(AdapterHandle adapter, int errorCode) {
        initializationListener.onInitializationFailed(errorCode);
    }

    @Override
    public void onAdLoaded(AdapterHandle adapter) {
        loadResultListener.onLoaded();
    }

    @Override
    public void onAdFailedToLoad(AdapterHandle adapter, int errorCode) {
        loadResultListener.onLoadFailed(errorCode);
    }

    @Override
    public void onAdOpened(AdapterHandle adapter) {
        adListener.onAdOpened(adapter);
    }

    @Override
    public void onVideoStarted(AdapterHandle adapter) {
        adListener.onVideoStarted(adapter);
    }

    @Override
    public void onAdClosed(AdapterHandle adapter) {
        adListener.onAdClosed(adapter);
    }

    @Override
    public void onRewarded(AdapterHandle adapter, RewardInfo reward) {
        adListener.onRewarded(adapter, reward);
    }

    @Override
    public void onAdLeftApplication(AdapterHandle adapter) {
        adListener.onAdLeftApplication(adapter);
    }

    @Override
    public void onAdClicked(AdapterHandle adapter) {
        adListener.onAdClicked(adapter);
    }

    @Override
    public void onAdImpression(AdapterHandle adapter) {
        adListener.onAdImpression(adapter);
    }

    @Override
    public void onExtrasReceived(Bundle extras) {
        adListener.onExtrasReceived(extras);
    }
}
