// Stand-in for the ad SDK's native ad JSON with the settings engine that reads it.
package unnamed;

import org.json.JSONObject;

public final class bya {
    public bya(JSONObject ad, cco engine) {
    }
}
