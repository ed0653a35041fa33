/*
 * Bridges an RTB load callback to the holder's listener. Success reports the ad as loaded. Failure
 * reports a load failure with code 0, dropping the message.
 */
package unnamed;

import android.os.RemoteException;

final class RemoteVideoCallback extends RtbLoadCallbackStub {
    private AdapterHolder<RtbAdapter, RtbAdapterListener> adapterHolder;

    RemoteVideoCallback(AdCache adCache, AdapterHolder adapterHolder) {
        this.adapterHolder = adapterHolder;
    }

    @Override
    public final void onSuccess() throws RemoteException {
        adapterHolder.listener.onAdLoaded();
    }

    @Override
    public final void onFailure(String message) throws RemoteException {
        adapterHolder.listener.onAdFailedToLoad(0);
    }
}
