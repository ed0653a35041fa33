/*
 * Renders native ads from a dbi adapter. render forwards the request's a.a.d, i and g and the
 * response's s and p to the adapter. startRender picks one of the adapter's three mappers
 * according to the template numbers in request.a.a.g and checks that the mapper's own number is
 * also listed. It then builds the native ad through bxo and links its f() and a bku listener to
 * the pair.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcjh;
import com.google.android.gms.internal.ads.zzcwh;

import java.util.concurrent.Executor;

public final class NativeAdRenderer implements ckr {

    private final Context context;
    private final bxo adLoader;
    private final Executor executor;

    public NativeAdRenderer(Context context, bxo adLoader, Executor executor) {
        this.context = context;
        this.adLoader = adLoader;
        this.executor = executor;
    }

    /**
     * True when g contains the decimal string of the number, e.g. "6" for 6.
     */
    private static boolean hasTemplate(dav request, int template) {
        return request.a.a.g.contains(Integer.toString(template));
    }

    @Override // ckr
    public final void render(dav request, dao response, ckp pair) throws zzcwh {
        dbi ad = (dbi) pair.b;
        ad.a(context, request.a.a.d, response.s.toString(), bae.a(response.p), (aom) pair.c, request.a.a.i, request.a.a.g);
    }

    @Override // ckr
    public final Object startRender(dav request, dao response, ckp pair) throws zzcjh, zzcwh {
        dbi ad = (dbi) pair.b;
        aop installMapper = ad.h();
        aou contentMapper = ad.i();
        aov adMapper = ad.l();
        byv mapper;
        // The checks run in order and the first match wins: the l() mapper with 6, the h() mapper
        // with 6 via byv.b, the h() mapper with 2, the i() mapper with 6 via byv.b, then the i()
        // mapper with 1. Example: with only an i() mapper and g holding "1", the result is
        // byv.a(contentMapper).
        if (adMapper != null && hasTemplate(request, 6)) {
            mapper = byv.a(adMapper);
        } else if (installMapper != null && hasTemplate(request, 6)) {
            mapper = byv.b(installMapper);
        } else if (installMapper != null && hasTemplate(request, 2)) {
            mapper = byv.a(installMapper);
        } else if (contentMapper != null && hasTemplate(request, 6)) {
            mapper = byv.b(contentMapper);
        } else if (contentMapper == null || !hasTemplate(request, 1)) {
            // Reached when no mapper matched a listed template; the error code is 0.
            throw new zzcjh("No native ad mappers", 0);
        } else {
            mapper = byv.a(contentMapper);
        }
        // The chosen byv reports its own number through a(), and that number must also be in g.
        if (!request.a.a.g.contains(Integer.toString(mapper.a()))) {
            throw new zzcjh("No corresponding native ad listener", 0);
        }
        // cah receives all three mappers, including any that are null.
        byw nativeAd = adLoader.a(new box(request, response, pair.a), new bzh(mapper), new cah(contentMapper, installMapper, adMapper));
        ((clv) pair.c).a((aom) nativeAd.f());
        nativeAd.a().a(new bku((dbi) pair.b), executor);
        return nativeAd.g();
    }
}
