// Stand-in for the ad SDK's description of an ad overlay; the overlay shows its ad view.
package com.google.android.gms.ads.internal.overlay;

import unnamed.bbj;
import unnamed.bft;
import unnamed.bwo;
import unnamed.yv;

public final class AdOverlayInfoParcel {
    public final bft view;

    public AdOverlayInfoParcel(Object clickListener, bwo overlayController, Object eventListener, bft view, int orientation, bbj settings, String url, yv overlaySettings, String baseUrl, String html) {
        this.view = view;
    }
}
