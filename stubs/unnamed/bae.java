// Stand-in for the ad SDK's JSON helpers.
package unnamed;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class bae {
    public static JSONObject a(String key, boolean value) throws JSONException {
        return new JSONObject().put(key, value);
    }

    public static String a(dao.a html) {
        return html == null ? null : new JSONArray(Arrays.asList(html.a, html.b, html.c)).toString();
    }
}
