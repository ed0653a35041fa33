// Stand-in for the ad SDK's maker of ad web views.
package unnamed;

import com.google.android.gms.internal.ads.zzbcf;

public interface AdWebViewFactory {
    AdWebView createView(Object adSize, boolean delayedRender) throws zzbcf;

    AdWebView createPlainView(Object adSize) throws zzbcf;
}
