/*
 * Final step of a banner render, run after the HTML load finishes or is skipped. It marks the view
 * rendered and returns the component's ad as the render result.
 */
package unnamed;

final class LoadCompleteCallback implements ResultFunction {
    private final AdWebView view;
    private final AdResponseInfo adResponse;
    private final BannerAdLoader loader;
    private final AdComponent pipelineResult;

    LoadCompleteCallback(BannerAdLoader bannerAdLoader, AdWebView webView, AdResponseInfo response, AdComponent component) {
        loader = bannerAdLoader;
        view = webView;
        adResponse = response;
        pipelineResult = component;
    }

    @Override
    public final Object apply(Object obj) {
        // The incoming value is ignored.
        AdWebView webView = view;
        AdResponseInfo response = adResponse;
        AdComponent component = pipelineResult;
        // Test ads get their label before the render is marked complete. When the flag is on, the
        // view is also prepared afterwards.
        if (response.isTestAd) {
            webView.showTestAdLabel();
        }
        webView.onRenderComplete();
        if (ConfigRegistry.instance().getValue(ConfigFlags.prepareViewAfterLoad).booleanValue()) {
            AdServices.viewUtils();
            AdViewUtils.prepareView(webView);
        }
        return component.getAd();
    }
}
