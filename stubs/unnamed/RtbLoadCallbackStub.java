// Stand-in for the ad SDK's base of a bidding adapter's load callback.
package unnamed;

import android.os.RemoteException;

public abstract class RtbLoadCallbackStub {
    public abstract void onSuccess() throws RemoteException;

    public abstract void onFailure(String message) throws RemoteException;
}
