// Stand-in for the ad SDK's listener of a bidding adapter: it hands the load result on.
package unnamed;

public final class RtbAdapterListener extends AdapterListenerBase {
    public void onAdLoaded() {
        loadResultListener.onLoaded();
    }

    public void onAdFailedToLoad(int errorCode) {
        loadResultListener.onLoadFailed(errorCode);
    }
}
