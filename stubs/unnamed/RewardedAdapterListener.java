// Stand-in for the ad SDK's listener of a rewarded mediation adapter.
package unnamed;

import android.os.Bundle;

public interface RewardedAdapterListener {
    void onInitializationSucceeded(AdapterHandle adapter);

    void onInitializationFailed(AdapterHandle adapter, int errorCode);

    void onAdLoaded(AdapterHandle adapter);

    void onAdFailedToLoad(AdapterHandle adapter, int errorCode);

    void onAdOpened(AdapterHandle adapter);

    void onVideoStarted(AdapterHandle adapter);

    void onAdClosed(AdapterHandle adapter);

    void onRewarded(AdapterHandle adapter, RewardInfo reward);

    void onAdLeftApplication(AdapterHandle adapter);

    void onAdClicked(AdapterHandle adapter);

    void onAdImpression(AdapterHandle adapter);

    void onExtrasReceived(Bundle extras);
}
