/*
 * getInstance makes a new wrapper over the private "app_prefs" file on each call. It uses the
 * application context, so no Activity is held. Writes use apply, which makes them visible in
 * memory at once and saves them to disk in the background.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/** String settings kept in the app's SharedPreferences; a missing key reads as "". */
public class Preferences {

    private final SharedPreferences prefs;

    private Preferences(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences("app_prefs", Context.MODE_PRIVATE);
    }

    public static Preferences getInstance(Context context) {
        return new Preferences(context);
    }

    public String getString(String key) {
        return prefs.getString(key, "");
    }

    public void putString(String key, String value) {
        prefs.edit().putString(key, value).apply();
    }
}
