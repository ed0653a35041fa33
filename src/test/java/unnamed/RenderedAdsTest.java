/*
 * Tests the banner, overlay and custom loaders with fake web views and components built by Fake
 * and tasks run inline. The banner and overlay futures finish only once the page-load listener
 * that the loader registered is fired, and their show handlers put the web view into a dialog; the
 * custom loader hands the HTML to a renderer and gives the component's ad.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import java.util.Collections;
import java.util.concurrent.Future;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The banner, overlay and custom renders, each with its show. */
@RunWith(RobolectricTestRunner.class)
public class RenderedAdsTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    /**
     * isExpandable is true here, while plainView gets Fake's default false.
     */
    private final AdWebView view = Fake.of(AdWebView.class, "getView", new View(activity), "isExpandable", true);
    private final AdWebView plainView = Fake.of(AdWebView.class, "getView", new View(activity));
    private final AdResponseInfo response = new AdResponseInfo();
    private final Object ad = new Object();
    private AdComponentModule module;

    /**
     * Fake returns the same fake view client on every getViewClient call, so this finds the
     * listener the loader set and reports the page as loaded.
     */
    private static void loadPage(bft view) {
        ((PageLoadListener) Fake.args(view.getViewClient(), "setPageLoadListener")[0]).onPageLoaded(true);
    }

    /**
     * The view a show placed is the first child of the latest dialog's content frame.
     */
    private static View shownView() {
        return ((ViewGroup) ShadowDialog.getLatestDialog().findViewById(android.R.id.content)).getChildAt(0);
    }

    /**
     * createView gives the expandable view and createPlainView the plain one, and the component
     * factory keeps the module for the show tests.
     */
    private Future<HtmlAd> renderBanner() {
        AdWebViewFactory views = Fake.of(AdWebViewFactory.class, "createView", view, "createPlainView", plainView);
        return new BannerAdLoader(activity, new AppSettings(), new AdRequestConfig(), Runnable::run, (config, m) -> {
            module = m;
            return Fake.of(AdComponent.class, "getAd", ad);
        }, views).render(null, response);
    }

    @After
    public void reset() {
        // Both flags are static, so each is turned off again after the test.
        ConfigFlags.useSeparateOverlayView.a = false;
        epg.dO.a = false;
    }

    @Test
    public void bannerRendersOnceThePageLoadsAndShowsInAnOverlay() throws Exception {
        response.htmlContent = new AdResponseInfo.HtmlContent();
        // Even with every constructor argument null, canRender reads only the response, and an
        // HtmlContent without HTML is refused.
        assertFalse(new BannerAdLoader(null, null, null, null, null, null).canRender(null, response));
        response.htmlContent.html = "<p>ad</p>";
        response.isTestAd = true;
        Future<HtmlAd> future = renderBanner();
        // The HTML arrives as the second argument of loadHtml.
        assertEquals("<p>ad</p>", Fake.args(view, "loadHtml")[1]);
        // The banner view is attached to a parent before its page loads.
        assertNotNull(view.getView().getParent());
        // The future stays open until the page load is reported.
        assertFalse(future.isDone());
        loadPage(view);
        assertSame(ad, future.get());
        // A test ad gets the test label once the page has loaded.
        assertNotNull(Fake.args(view, "showTestAdLabel"));
        module.showHandler.show(true, activity);
        assertEquals(true, Fake.args(view, "setShownInOverlay")[0]);
        // The show put the same web view into the overlay dialog.
        assertSame(view.getView(), shownView());
        // The expandable view gets a fresh view in the overlay when the flag is on.
        ConfigFlags.useSeparateOverlayView.a = true;
        module.showHandler.show(false, activity);
        // The flag makes the show load the same HTML into the plain view and show that view in the
        // overlay instead.
        assertEquals("<p>ad</p>", Fake.args(plainView, "loadHtml")[1]);
        assertSame(plainView.getView(), shownView());
        loadPage(plainView);
        // The plain view's render completes only after its own page loads.
        assertNotNull(Fake.args(plainView, "onRenderComplete"));
    }

    @Test
    public void overlayAdLoadsOnceThePageLoadsAndShowsInAnOverlay() throws Exception {
        dao res = new dao();
        res.p = new dao.a();
        AdOverlayLoader loader = new AdOverlayLoader(activity, new bbj(), new dbb(), Runnable::run, (config, m) -> {
            module = new AdComponentModule(m.a::show);
            return Fake.of(bvv.class, "g", ad);
        }, (size, delayed) -> view);
        // Without HTML the overlay loader refuses the response.
        assertFalse(loader.canLoad(null, res));
        res.p.a = "<p>ad</p>";
        res.E = true;
        Future<bvt> future = loader.load(null, res);
        assertEquals("<p>ad</p>", Fake.args(view, "loadHtml")[1]);
        loadPage(view);
        assertSame(ad, future.get());
        assertNotNull(Fake.args(view, "K"));
        // Unlike the banner, the overlay view is not attached to a parent after loading.
        assertNull(view.getView().getParent());
        // A delayed render is ready at once when the setting is on.
        res.P = true;
        epg.dO.a = true;
        // The future is done without firing the page-load listener.
        assertSame(ad, loader.load(null, res).get());
        module.showHandler.show(true, activity);
        assertEquals(true, Fake.args(view, "b")[0]);
        assertSame(view.getView(), shownView());
    }

    @Test
    public void customRendererGetsTheHtmlAndTheAdComesFromTheComponent() throws Exception {
        CustomRenderedAd customAd = Fake.of(CustomRenderedAd.class);
        NativeComponentFactory components = (config, host) -> Fake.of(NativeComponent.class, "getAd", customAd, "renderCallback", host.asset);
        CustomRenderRequest[] rendered = new CustomRenderRequest[1];
        // The renderer keeps the request it is given so the test can read its callback.
        NativeAdLoader loader = new NativeAdLoader(activity, components, new TaskGraph(), Runnable::run, r -> rendered[0] = r);
        response.htmlContent = new AdResponseInfo.HtmlContent();
        response.htmlContent.html = "<p>ad</p>";
        // The same response is refused when the loader has no task graph, executor or renderer, so
        // canRender depends on the loader's own arguments as well as the HTML.
        assertFalse(new NativeAdLoader(activity, components, null, null, null).canRender(null, response));
        assertTrue(loader.canRender(null, response));
        response.customRenderAssets = Collections.singletonList("asset");
        assertSame(customAd, loader.render(null, response).get());
        // The asset list reaches the fake component, whose renderCallback gives the host's asset,
        // which arrives as the render request's callback.
        assertEquals("asset", rendered[0].callback);
    }
}
