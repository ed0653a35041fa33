/*
 * Loads native ads for responses carrying p.c. Once bxo's settings future resolves, load calls
 * settings.a with the preprocessing name and a body of p.c plus sdk params, and AdsJsonParser
 * unwraps the ads array. Each ad object then becomes its own future through loadNativeAd, which
 * joins a fresh settings future with car's parse of that object. The result is a list of per-ad
 * futures sized by the request's a.a.k.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzccu;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public final class NativeAdsLoader implements AdListLoader<byn> {
    private final bxo adLoader;
    private final dhk executor;
    private final car nativeAdParser;

    public NativeAdsLoader(bxo adLoader, dhk executor, car nativeAdParser) {
        this.adLoader = adLoader;
        this.executor = executor;
        this.nativeAdParser = nativeAdParser;
    }

    /**
     * Both futures are joined before the callable runs, so the get() calls inside it read
     * completed values.
     */
    private final dhh<byn> loadNativeAd(dav request, dao response, JSONObject object) {
        dhh settingsFuture = adLoader.c().a();
        dhh responseFuture = nativeAdParser.a(request, response, object);

        return dgx.a(settingsFuture, responseFuture).a(() -> {
            byv parsedAd = (byv)responseFuture.get();
            cco settings = (cco)settingsFuture.get();
            byx nativeAd = adLoader.a(new box(request, response, null), new bzh(parsedAd), new bya(object, settings));
            nativeAd.h().a();
            nativeAd.i().a(settings);
            nativeAd.j().a(parsedAd.v());
            return nativeAd.g();
        }, executor);
    }

    @Override
    public final boolean canLoad(dav request, dao response) {
        // p.c is the payload sent to preprocessing in load.
        return response.p != null && response.p.c != null;
    }

    @Override
    public final dhh<List<dhh<byn>>> load(dav request, dao response) {
        dhh settingsFuture = adLoader.c().a();
        // The new settings future is handed back to adLoader.c() before load chains on it.
        adLoader.c().a(settingsFuture);

        return dgx.a(dgx.a(settingsFuture, (dgm<cco, Object>) settings -> {
            JSONObject params = bae.a("isNonagon", true);
            JSONObject body = new JSONObject();
            body.put("response", response.p.c);
            body.put("sdk_params", params);

            return dgx.a(settings.a("google.afma.nativeAds.preProcessJson", body),
                    AdsJsonParser.INSTANCE, executor);
        }, executor), (dgm<JSONArray, Object>) array -> {
            // With no ads, the whole result is dgx.a of a zzccu with code 3 instead of a list.
            if (array.length() == 0) {
                return dgx.a(new zzccu(3));
            }

            int adCount = request.a.a.k;
            int i = 0;

            // Example: with k = 3 and two parsed ads, c().a(2) is called and the list holds two ad
            // futures plus one built from zzccu(3).
            if (adCount > 1) {
                int length = array.length();
                adLoader.c().a(Math.min(length, request.a.a.k));

                List list = new ArrayList(request.a.a.k);
                for (; i < request.a.a.k; i++) {
                    list.add(i < length ?
                            loadNativeAd(request, response, array.getJSONObject(i)) :
                            dgx.a(new zzccu(3)));
                }

                return dgx.a(list);
            }
            // A k of 1 or less, including 0, loads only the first ad and wraps it as a one-element
            // list. The array is known to be non-empty here.
            return dgx.a(loadNativeAd(request, response, array.getJSONObject(0)), SingletonListWrapper.INSTANCE, executor);
        }, executor);
    }
}
