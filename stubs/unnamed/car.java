// Stand-in for the ad SDK's parser of a native ad's JSON into its mapper.
package unnamed;

import org.json.JSONObject;

public interface car {
    dhh<byv> a(dav request, dao response, JSONObject ad);
}
