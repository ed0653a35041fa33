// Stand-in for the ad SDK's settings engine: a runs a named script on a JSON body.
package unnamed;

import org.json.JSONObject;

public interface cco {
    dhh<JSONObject> a(String name, JSONObject body);
}
