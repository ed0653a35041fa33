/*
 * Checks four ad renderers and the native ads loader against fake collaborators configured by
 * method name, reading back call arguments through Fake.args. The ads and nativeAds factories
 * capture what renderers hand them (the module and the mappers) and return objects whose ad is the
 * shared ad, so each test can check startRender returns that object and then drive the captured
 * pieces. Adapter logs which overload of a is called, which shows how version.c switches the
 * interstitial load and which templates the native renderer passes on. loadNative wires a
 * NativeAdsLoader to an engine that answers with fixed processed JSON and records the body sent to
 * it.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaim;
import com.google.android.gms.internal.ads.zzccu;
import com.google.android.gms.internal.ads.zzcjh;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.function.Function;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRenderersTest {
    /** Notes the overload each load uses; gives the mappers it is handed. */
    public static class Adapter implements dbi {
        /**
         * Every call but b appends a token and a space, so the expected log reads in call order.
         */
        String log = "";
        aop install;
        aou content;
        aov unified;

        public void a(Context c, Object r, String p, aom l) { log += "load4 "; }
        public void a(Context c, Object r, String p, String json, aom l) { log += "load5 "; }
        /**
         * Logs the template list, for example native[1, 2].
         */
        public void a(Context c, Object r, String p, String json, aom l, Object o, List<String> t) { log += "native" + t + " "; }
        public void a(boolean immersive) { log += "immersive=" + immersive + " "; }
        public void b() { log += "show"; }
        /**
         * h, i and l return whatever the test assigned, null until then.
         */
        public aop h() { return install; }
        public aou i() { return content; }
        public aov l() { return unified; }
    }

    private final Context context = RuntimeEnvironment.getApplication();
    private final dav request = new dav();
    private final dao response = new dao();
    private final aom adListener = Fake.of(aom.class);
    private final Object ad = new Object();
    private bvy module;
    private final bwq ads = (config, m) -> {
        // Kept so tests can later call show through module.a.
        module = m;
        return Fake.of(bvv.class, "g", ad, "f", adListener);
    };
    private cah mappers;
    private final bxo nativeAds = Fake.of(bxo.class, "a", (Function<Object[], ?>) args -> {
        // The third argument is kept as mappers; the second is read back through Fake.args in the
        // tests.
        mappers = (cah) args[2];
        return Fake.of(byw.class, "g", ad, "f", adListener);
    });

    @Test
    public void interstitialParsesItsAdapterRendersByVersionAndShows() throws Exception {
        JsonAdParser parser = new JsonAdParser(new clx());
        // java.lang.Object with null JSON gives null instead of a pair.
        assertNull(parser.parse("java.lang.Object", null));
        ckp<dbi, clv> pair = parser.parse(Adapter.class.getName(), new JSONObject());
        Adapter adapter = (Adapter) pair.b;
        bbj version = new bbj();
        InterstitialAdRenderer renderer = new InterstitialAdRenderer(context, version, ads, Runnable::run);
        // With version.c at its default the 4-argument load is used; after it is set to 4100000
        // the next render uses the 5-argument load with JSON, giving "load4 load5".
        renderer.render(request, response, pair);
        version.c = 4100000;
        renderer.render(request, response, pair);
        assertSame(ad, renderer.startRender(request, response, pair));
        // The immersive flag reaches the adapter before it shows.
        module.a.show(true, context);
        assertEquals("load4 load5 immersive=true show", adapter.log);
    }

    @Test
    public void rewardedHandsAdapterEventsToTheAdAndShowsThroughTheAdapter() throws Exception {
        aqf adapter = Fake.of(aqf.class, "b", true);
        ckp<aqf, clv> pair = new ckp<>(adapter, new clv(), "rewarded");
        RewardedAdRenderer renderer = new RewardedAdRenderer(context, ads);
        assertSame(ad, renderer.startRender(request, response, pair));
        renderer.render(request, response, pair);
        // The fifth argument of the adapter's a call is the callback the renderer registered.
        apw callback = (apw) Fake.args(adapter, "a")[4];
        callback.onError("no fill");
        // onError reaches the listener's a with 0 as its first argument.
        assertEquals(0, Fake.args(adListener, "a")[0]);
        module.a.show(false, context);
        // Showing goes through the adapter's b, whose argument's a field is the same context.
        assertSame(context, ((adx) Fake.args(adapter, "b")[0]).a);
    }

    @Test
    public void nativePicksTheMapperByTemplate() throws Exception {
        Adapter adapter = new Adapter();
        ckp<dbi, clv> pair = new ckp<>(adapter, new clv(), "native");
        NativeAdRenderer renderer = new NativeAdRenderer(context, nativeAds, Runnable::run);
        // Templates are read from request.a.a.g.
        request.a.a.g = Arrays.asList("1", "2");
        renderer.render(request, response, pair);
        assertEquals("native[1, 2] ", adapter.log);
        // With neither the install nor the content mapper set, startRender throws zzcjh.
        assertThrows(zzcjh.class, () -> renderer.startRender(request, response, pair));
        adapter.install = Fake.of(aop.class);
        adapter.content = Fake.of(aou.class);
        assertSame(ad, renderer.startRender(request, response, pair));
        // With templates 1 and 2 and both mappers set, the built bzh gives 2 from a.a().
        assertEquals(2, ((bzh) Fake.args(nativeAds, "a")[1]).a.a());
        request.a.a.g = Arrays.asList("6");
        adapter.unified = Fake.of(aov.class);
        renderer.startRender(request, response, pair);
        // Template 6 makes the unified mapper the one handed over.
        assertSame(adapter.unified, ((bzh) Fake.args(nativeAds, "a")[1]).a.v());
    }

    @Test
    public void rtbNativeNeedsTemplateSixAndRendersTheAdItsCallbackGave() throws Exception {
        aqf adapter = Fake.of(aqf.class);
        ckp<aqf, clv> pair = new ckp<>(adapter, new clv(), "rtb");
        RtbNativeAdRenderer renderer = new RtbNativeAdRenderer(context, nativeAds);
        request.a.a.g = Arrays.asList("2");
        // Only template 2 fails with error code 1.
        assertEquals(1, assertThrows(zzcjh.class, () -> renderer.startRender(request, response, pair)).getErrorCode());
        request.a.a.g = Arrays.asList("6");
        renderer.render(request, response, pair);
        aov rendered = Fake.of(aov.class);
        ((apw) Fake.args(adapter, "a")[4]).onAdLoaded(rendered);
        assertSame(ad, renderer.startRender(request, response, pair));
        assertSame(rendered, mappers.c);
    }

    private JSONObject sent;

    private List<dhh<byn>> loadNative(int asked, String processed) throws Exception {
        JSONObject json = new JSONObject(processed);
        // Records the body and answers at once with the fixed processed JSON.
        cco engine = (name, body) -> {
            sent = body;
            return dgx.a(json);
        };
        bxo jsonAds = Fake.of(bxo.class, "c", Fake.of(bxo.Engine.class, "a", dgx.a(engine)),
                "a", (Function<Object[], ?>) args -> Fake.of(byx.class, "g", Fake.of(byn.class)));
        // k is the number of ads asked for.
        request.a.a.k = asked;
        // Runnable::run runs work inline, so get() returns without waiting on another thread.
        return new NativeAdsLoader(jsonAds, Runnable::run, (r, s, ad) -> dgx.a(byv.a((aou) null))).load(request, response).get();
    }

    @Test
    public void nativeAdsGiveOneFutureForEachAdAskedAndFailWithoutAds() throws Exception {
        // canLoad depends here only on response.p and its c field, so null collaborators are
        // enough.
        NativeAdsLoader loader = new NativeAdsLoader(null, null, null);
        response.p = new dao.a();
        assertFalse(loader.canLoad(request, response));
        response.p.c = "{}";
        assertTrue(loader.canLoad(request, response));
        String twoAds = "{success: true, json: {ads: [{}, {}]}}";
        // Three asked but two returned: the first two are distinct ads and the third fails with
        // zzccu.
        List<dhh<byn>> three = loadNative(3, twoAds);
        assertNotSame(three.get(0).get(), three.get(1).get());
        assertTrue(MediationAdLoaderTest.failure(three.get(2)) instanceof zzccu);
        // The body sent carries response unchanged and sdk_params.isNonagon true.
        assertEquals("{}", sent.get("response"));
        assertTrue(sent.getJSONObject("sdk_params").getBoolean("isNonagon"));
        // Asking for one when two come back still gives one future.
        assertEquals(1, loadNative(1, twoAds).size());
        // A successful reply with no ads fails with error code 3.
        assertEquals(3, ((zzccu) nativeFailure("{success: true, json: {ads: []}}")).getErrorCode());
        // A reply without success fails with zzaim.
        assertTrue(nativeFailure("{json: {ads: [{}]}}") instanceof zzaim);
    }

    private Throwable nativeFailure(String processed) {
        // get() wraps the failure in ExecutionException, so its cause is returned.
        return assertThrows(ExecutionException.class, () -> loadNative(2, processed)).getCause();
    }
}
