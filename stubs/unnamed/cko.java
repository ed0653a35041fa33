// Stand-in for the ad SDK's parser of an adapter and its listener.
package unnamed;

import com.google.android.gms.internal.ads.zzcwh;

import org.json.JSONObject;

public interface cko<AdapterT, ListenerT> {
    ckp<AdapterT, ListenerT> parse(String id, JSONObject config) throws zzcwh;
}
