package unnamed;

final class ViewReadyCallback implements PageLoadListener {
    private final AdWebView view;
    private final HiddenViewHolder overlayHolder;

    ViewReadyCallback(HiddenViewHolder holder, AdWebView webView) {
        overlayHolder = holder;
        view = webView;
    }

    @Override
    public final void onPageLoaded(boolean success) {
        HiddenViewHolder holder = overlayHolder;
        AdWebView webView = view;
        // Runs whatever success holds. It releases the hidden holder, then reports completion to
        // the view and to its client.
        holder.detach();
        webView.onRenderComplete();
        webView.getViewClient().notifyViewUpdated();
    }
}
