/*
 * Turns an id and a JSON object into a ckp of the clx-parsed dbi adapter, a fresh clv listener and
 * the id.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcwh;

import org.json.JSONObject;

public final class JsonAdParser implements cko<dbi, clv> {
    private final clx adParser;

    public JsonAdParser(clx adParser) {
        this.adParser = adParser;
    }

    @Override
    public final ckp<dbi, clv> parse(String id, JSONObject object) throws zzcwh {
        dbi ad = adParser.a(id, object);
        // A null adapter from clx yields a null pair rather than an exception.
        if (ad == null) {
            return null;
        }
        clv listener = new clv();
        return new ckp<dbi, clv>(ad, listener, id);
    }
}
