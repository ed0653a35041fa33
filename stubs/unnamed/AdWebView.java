// Stand-in for the ad SDK's ad web view (the same view as bft, with its readable calls).
package unnamed;

import org.json.JSONObject;

public interface AdWebView extends bft {
    boolean isExpandable();

    void applySettings(JSONObject settings);

    void setShownInOverlay(boolean shown);

    void showTestAdLabel();

    void onRenderComplete();

    void pauseView();
}
