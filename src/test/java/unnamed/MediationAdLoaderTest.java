/*
 * Tests MediationAdLoader.render, which walks the response's adapter class names through an
 * AdapterCache, initializes the chosen adapter if needed, loads through it and completes the
 * returned Future from the adapter's listener callbacks. The loader and its tasks run inline, so
 * each step happens as soon as a test fires a listener callback, and the captured
 * AdComponentModule lets a test call the show handler.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzciv;
import com.google.android.gms.internal.ads.zzcjh;
import com.google.android.gms.internal.ads.zzcwh;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediationAdLoaderTest {
    /**
     * isInitialized reports the flag, initialize keeps the listener so tests can drive callbacks,
     * loads counts loadAd calls, and shown appends each show step so their order is checked as one
     * string.
     */
    static final class Adapter implements MediationAdapter {
        boolean initialized;
        RewardedAdapterListener listener;
        int loads;
        String shown = "";

        public boolean isInitialized() { return initialized; }
        public void initialize(Context c, AdRequestInfo.AdRequest r, String u, RewardedAdapterListener l, String p) { listener = l; }
        public void loadAd(AdRequestInfo.AdRequest r, String p) { loads++; }
        public void setImmersiveMode(boolean immersive) { shown += immersive; }
        public void showVideo() { shown += " video"; }
    }

    private final Adapter adapter = new Adapter();
    private final List<String> asked = new ArrayList<>();
    /**
     * Records every name asked for; names starting with "throw" fail with zzcwh, names starting
     * with "null" give no adapter, and any other name gives the shared adapter.
     */
    private final AdapterCache cache = new AdapterCache((name, config) -> {
        asked.add(name);
        if (name.startsWith("throw")) {
            throw new zzcwh(null);
        }
        return name.startsWith("null") ? null : adapter;
    });
    private final AdRequestInfo request = new AdRequestInfo();
    private final AdResponseInfo response = new AdResponseInfo();
    private final Object ad = new Object();
    private AdComponentModule module;

    /**
     * Sets the adapter names in search order and builds a fresh loader whose component factory
     * keeps the module and returns a fake component whose getAd gives ad.
     */
    private Future<Object> render(String... names) {
        response.adapterClassNames = Arrays.asList(names);
        AdapterLoader loader = new AdapterLoader(RuntimeEnvironment.getApplication(), Runnable::run, (config, m) -> {
            module = m;
            return Fake.of(AdComponent.class, "getAd", ad);
        });
        return new MediationAdLoader<Object, MediationAdapter, MediationListener>(new TaskGraph(), Runnable::run, cache, loader).render(request, response);
    }

    /**
     * Future.get wraps a failed render in ExecutionException; the cause is the failure the loader
     * set.
     */
    static Throwable failure(Future<?> future) {
        return assertThrows(ExecutionException.class, future::get).getCause();
    }

    @After
    public void reset() {
        // The flag is static, so it is turned off again after each test.
        ConfigFlags.overrideAdapterErrorCode.a = false;
    }

    @Test
    public void loadsThroughFirstAdapterThatResolvesInitializingItFirst() throws Exception {
        response.isTestAd = true;
        Future<Object> future = render("throwA", "B", "C");
        // throwA failed, so the search moved on and stopped at B; C was never asked.
        assertEquals(Arrays.asList("throwA", "B"), asked);
        // A test ad sets render_test_ad_label in the request's network extras bundle keyed by the
        // AdMob adapter's class name.
        assertTrue(request.requestData.targeting.adRequest.networkExtras.getBundle(AdMobAdapter.class.getName()).getBoolean("render_test_ad_label"));
        // The adapter is not initialized yet, so the load waits for initialization to succeed.
        assertEquals(0, adapter.loads);
        adapter.listener.onInitializationSucceeded(null);
        assertEquals(1, adapter.loads);
        adapter.listener.onAdLoaded(null);
        assertSame(ad, future.get());
        module.showHandler.show(true, RuntimeEnvironment.getApplication());
        // Showing with immersive true sets immersive mode and then shows the video.
        assertEquals("true video", adapter.shown);
    }

    @Test
    public void failuresCarryTheAdapterCodeAndANullAdapterEndsTheSearch() throws Exception {
        Future<Object> first = render("B");
        RewardedAdapterListener listener = adapter.listener;
        // A failed initialization does not lead to a load.
        listener.onInitializationFailed(null, 1);
        assertEquals(0, adapter.loads);
        listener.onAdFailedToLoad(null, 7);
        // The failure carries the adapter's own code 7.
        assertEquals(7, ((zzcjh) failure(first)).getErrorCode());
        adapter.initialized = true;
        ConfigFlags.overrideAdapterErrorCode.a = true;
        Future<Object> second = render("B");
        // An adapter that is already initialized loads at once.
        assertEquals(1, adapter.loads);
        listener.onAdFailedToLoad(null, 7);
        // With the override flag on, the adapter's 7 becomes 3.
        assertEquals(3, ((zzcjh) failure(second)).getErrorCode());
        assertTrue(failure(render("null1", "C")) instanceof zzciv);
        // B is asked once across two renders, so the cache reused it; the null adapter for null1
        // ended the search before C.
        assertEquals(Arrays.asList("B", "null1"), asked);
    }
}
