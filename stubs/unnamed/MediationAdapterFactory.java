// Stand-in for the ad SDK's maker of mediation adapters by class name.
package unnamed;

import com.google.android.gms.internal.ads.zzcwh;

import org.json.JSONObject;

public interface MediationAdapterFactory {
    MediationAdapter create(String className, JSONObject config) throws zzcwh;
}
