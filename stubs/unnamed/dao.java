// Stand-in for the ad SDK's ad response.
package unnamed;

import org.json.JSONObject;

public final class dao {
    public boolean E, F, P;
    public int H;
    public String y, K, Q;
    public JSONObject M, s = new JSONObject();
    public a p;

    /** The response's HTML: base URL b, page a, and native ads JSON c. */
    public static final class a {
        public String a, b, c;
    }
}
