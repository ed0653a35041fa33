// Stand-in for the ad SDK's ad web view.
package unnamed;

import android.view.View;

import com.google.android.gms.internal.ads.zzbcf;

import org.json.JSONObject;

public interface bft {
    View getView();

    void loadHtml(String baseUrl, String html, String historyUrl) throws zzbcf;

    Client getViewClient();

    void f(JSONObject settings);

    void b(boolean shownInOverlay);

    void K();

    void q();

    Overlay w();

    interface Client {
        void setPageLoadListener(PageLoadListener listener);

        void setViewEventCallback(ViewEventCallback callback);

        void notifyViewUpdated();
    }

    interface Overlay {
        void zzzb();
    }
}
