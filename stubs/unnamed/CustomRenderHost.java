// Stand-in for the ad SDK's module of a custom-rendered ad: its loader, view, web view, show
// handler and asset.
package unnamed;

import android.view.View;

public final class CustomRenderHost {
    public final String asset;

    public CustomRenderHost(NativeAdLoader loader, View view, AdWebView webView, AdShowHandler showHandler, String asset) {
        this.asset = asset;
    }
}
