/*
 * Unwraps a preprocessing reply, yielding its json.ads array as an immediate dhh.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzaim;

import org.json.JSONException;
import org.json.JSONObject;

final class AdsJsonParser implements dgm {
    static final dgm INSTANCE = new AdsJsonParser();

    private AdsJsonParser() {}

    @Override
    public final dhh parse(Object value) throws zzaim, JSONException {
        JSONObject object = (JSONObject)value;
        // A missing success key counts as false and raises zzaim. A missing json object or ads
        // array raises JSONException.
        if (!object.optBoolean("success")) {
            throw new zzaim("process json failed");
        }
        return dgx.a(object.getJSONObject("json").getJSONArray("ads"));
    }
}
