// Stand-in for the ad SDK's source of mediation adapters by class name.
package unnamed;

import com.google.android.gms.internal.ads.zzcwh;

import org.json.JSONObject;

public interface AdapterProvider<AdapterT, ListenerT> {
    AdapterHolder<AdapterT, ListenerT> getAdapter(String className, JSONObject config) throws zzcwh;
}
