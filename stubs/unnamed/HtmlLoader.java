// Stand-in for the ad SDK's HTML loader: the future completes when the view reports its page
// loaded.
package unnamed;

import com.google.android.gms.internal.ads.zzbcf;

public final class HtmlLoader {
    public static AdFuture<Object> load(bft view, String baseUrl, String html) throws zzbcf {
        SettableAdFuture<Object> loaded = new SettableAdFuture<>();
        view.getViewClient().setPageLoadListener(success -> loaded.set(null));
        view.loadHtml(baseUrl, html, null);
        return loaded;
    }
}
