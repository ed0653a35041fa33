// Stand-in for the ad SDK's device info (ayi under other names).
package unnamed;

import android.content.Context;

public final class DeviceInfo extends ayi {
    public static boolean isDeviceLocked(Context context) {
        return m(context);
    }
}
