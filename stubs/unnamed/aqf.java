// Stand-in for the ad SDK's bidding adapter.
package unnamed;

import android.os.RemoteException;

public interface aqf {
    void a(String watermark) throws RemoteException;

    void a(String bidResponse, String serverParameters, Object request, adx context, apw callback, aom listener) throws RemoteException;

    boolean b(adx context) throws RemoteException;
}
