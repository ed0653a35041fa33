// Stand-in for the ad SDK's reward item.
package unnamed;

import android.os.RemoteException;

public interface RewardSource {
    String getType() throws RemoteException;

    int getAmount() throws RemoteException;
}
