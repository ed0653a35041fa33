// Stand-in for the ad SDK's mediation adapter of interstitial and native ads.
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcwh;

import java.util.List;

public interface dbi {
    void a(Context context, Object request, String serverParameters, aom listener) throws zzcwh;

    void a(Context context, Object request, String serverParameters, String json, aom listener) throws zzcwh;

    void a(Context context, Object request, String serverParameters, String json, aom listener, Object nativeOptions, List<String> templates) throws zzcwh;

    void a(boolean immersive) throws zzcwh;

    void b() throws zzcwh;

    aop h() throws zzcwh;

    aou i() throws zzcwh;

    aov l() throws zzcwh;
}
