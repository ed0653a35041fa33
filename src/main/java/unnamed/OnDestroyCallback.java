/*
 * When the component is destroyed, tells the web view's client that the view was updated. It skips
 * this when the view has no client.
 */
package unnamed;

final class OnDestroyCallback implements DestroyListener {
    private final AdWebView view;

    OnDestroyCallback(AdWebView webView) {
        view = webView;
    }

    @Override
    public final void onDestroy() {
        AdWebView webView = view;
        if (webView.getViewClient() != null) {
            webView.getViewClient().notifyViewUpdated();
        }
    }
}
