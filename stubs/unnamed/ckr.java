// Stand-in for the ad SDK's renderer through a mediation adapter.
package unnamed;

import com.google.android.gms.internal.ads.zzcjh;
import com.google.android.gms.internal.ads.zzcwh;

public interface ckr {
    void render(dav request, dao response, ckp pair) throws zzcwh;

    Object startRender(dav request, dao response, ckp pair) throws zzcjh, zzcwh;
}
