/*
 * Pauses a web view whenever its view client reports a view event. OverlayPresenter installs one
 * on each overlay view it builds.
 */
package unnamed;

final class ViewPauseAction implements ViewEventCallback {
    private final AdWebView view;

    private ViewPauseAction(AdWebView webView) {
        view = webView;
    }

    static ViewEventCallback of(AdWebView webView) {
        return new ViewPauseAction(webView);
    }

    @Override
    public final void onViewEvent() {
        view.pauseView();
    }
}
