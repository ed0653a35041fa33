// Stand-in for the ad SDK's HTML loader (HtmlLoader under another name).
package unnamed;

import com.google.android.gms.internal.ads.zzbcf;

public final class cdu {
    public static dhh<Object> a(bft view, String baseUrl, String html) throws zzbcf {
        return HtmlLoader.load(view, baseUrl, html);
    }
}
