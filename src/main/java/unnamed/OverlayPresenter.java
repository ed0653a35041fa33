/*
 * Shows a banner's ad in a full-screen overlay. show takes the finished component and picks the
 * web view to display. For expandable views with the flag on, that is a freshly built and loaded
 * view; otherwise it is the banner's own view. show then marks the view as shown in an overlay and
 * launches the overlay with the response's orientation, URLs and HTML.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.internal.ads.zzbcf;

final class OverlayPresenter implements AdShowHandler {
    private final Context context;
    private final AdFuture<AdComponent> pipelineFuture;
    private final AppSettings appSettings;
    private final AdWebView view;
    private final AdRequestConfig requestBuilder;
    private final AdResponseInfo adResponse;
    private final AdWebViewFactory viewFactory;

    OverlayPresenter(Context context, AdWebViewFactory webViewFactory, AdRequestConfig requestConfig, AppSettings settings, AdResponseInfo response, AdFuture<AdComponent> componentFuture, AdWebView webView) {
        this.context = context;
        viewFactory = webViewFactory;
        requestBuilder = requestConfig;
        appSettings = settings;
        adResponse = response;
        pipelineFuture = componentFuture;
        view = webView;
    }

    @Override
    public final void show(boolean immersive, Context launchContext) {
        // Expects the future that BannerAdLoader completes right after building the component, so
        // show must not run before then.
        AdComponent component = FutureUtils.getCompleted(pipelineFuture);
        AdWebView webView;
        try {
            AdResponseInfo response = adResponse;
            AdWebView currentView = view;
            // Expandable views get a fresh web view for the overlay when the flag is on
            if (currentView.isExpandable() && ConfigRegistry.instance().getValue(ConfigFlags.useSeparateOverlayView).booleanValue()) {
                webView = viewFactory.createPlainView(requestBuilder.adSize);
                RewardViewBinder.bind(webView, component.rewardListener());
                // The new view gets its own hidden holder. ViewReadyCallback releases it once the
                // page loads, and view events pause the view.
                HiddenViewHolder viewHolder = new HiddenViewHolder();
                viewHolder.attach(context, webView.getView());
                component.viewTracker().track(webView, true);
                webView.getViewClient().setPageLoadListener(new ViewReadyCallback(viewHolder, webView));
                webView.getViewClient().setViewEventCallback(ViewPauseAction.of(webView));
                // The HTML is loaded only after both client callbacks are set, so a page-loaded
                // callback is caught even if it fires early.
                webView.loadHtml(response.htmlContent.baseUrl, response.htmlContent.html, null);
            } else {
                webView = currentView;
            }
        } catch (zzbcf e) {
            // If building the view fails, the overlay is not shown; only a warning with an empty
            // message is logged.
            ClientLog.warn("", e);
            return;
        }
        // Set on whichever view was chosen, before the overlay is launched with that same view.
        webView.setShownInOverlay(true);
        AdServices.deviceInfo();
        boolean deviceLocked = DeviceInfo.isDeviceLocked(context);
        boolean useImmersiveMode = adResponse.useImmersiveMode;
        boolean useCustomClose = adResponse.useCustomClose;
        // The caller's immersive flag, the device lock state and the response's immersive and
        // custom-close flags go into the overlay settings.
        OverlaySettings overlaySettings = new OverlaySettings(false, deviceLocked, false, 0.0f, -1, immersive, useImmersiveMode, useCustomClose);
        AdServices.overlayLauncher();
        OverlayLauncher.launch(launchContext, new AdOverlayInfoParcel(null, component.overlayController(), null, webView, adResponse.orientation, appSettings, adResponse.overlayUrl, overlaySettings, adResponse.htmlContent.baseUrl, adResponse.htmlContent.html), true);
    }
}
