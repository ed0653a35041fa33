// Stand-in for the ad SDK's ad request: its targeting holds the request sent to adapters.
package unnamed;

import android.os.Bundle;

public final class AdRequestInfo {
    public final RequestData requestData = new RequestData();

    public static final class RequestData {
        public final Targeting targeting = new Targeting();
    }

    public static final class Targeting {
        public final AdRequest adRequest = new AdRequest();
    }

    public static final class AdRequest {
        public final Bundle networkExtras = new Bundle();
    }
}
