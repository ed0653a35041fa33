// Stand-in for the ad SDK's callback of a bidding adapter's render.
package unnamed;

import android.os.RemoteException;

public abstract class apw {
    public void onAdLoaded(aov ad) throws RemoteException {
    }

    public abstract void onAdClosed() throws RemoteException;

    public abstract void onError(String message) throws RemoteException;
}
