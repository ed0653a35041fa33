// Stand-in for the ad SDK's log: each line prints to the Android log.
package unnamed;

import android.util.Log;

public class ayd {
    private static final String TAG = "Ads";

    public static void d(String message) {
        Log.w(TAG, message);
    }

    public static void d(String message, Throwable t) {
        Log.w(TAG, message, t);
    }

    public static void e(String message) {
        Log.e(TAG, message);
    }
}
