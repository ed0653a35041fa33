// Stand-in for the ad SDK's maker of adapters: it creates the class the id names, or null when
// that class is no adapter.
package unnamed;

import com.google.android.gms.internal.ads.zzcwh;

import org.json.JSONObject;

public final class clx {
    public dbi a(String id, JSONObject config) throws zzcwh {
        try {
            Object adapter = Class.forName(id).getDeclaredConstructor().newInstance();
            return adapter instanceof dbi ? (dbi) adapter : null;
        } catch (ReflectiveOperationException e) {
            throw new zzcwh(e);
        }
    }
}
