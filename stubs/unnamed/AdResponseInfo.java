// Stand-in for the ad SDK's ad response.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public final class AdResponseInfo {
    public List<String> adapterClassNames = new ArrayList<>();
    public JSONObject serverParameters = new JSONObject();
    public boolean isTestAd, isDelayedRender, useImmersiveMode, useCustomClose;
    public HtmlContent htmlContent;
    public JSONObject viewSettings;
    public int orientation;
    public String overlayUrl;
    public List<String> customRenderAssets = new ArrayList<>();

    public static final class HtmlContent {
        public String baseUrl, html;
    }
}
