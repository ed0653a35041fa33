// Stand-in for the ad SDK's device info.
package unnamed;

import android.app.KeyguardManager;
import android.content.Context;

public class ayi {
    public static boolean m(Context context) {
        return ((KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE)).isKeyguardLocked();
    }
}
