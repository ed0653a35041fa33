/*
 * Renders ads through an injected CustomRenderer. render builds a native component around a
 * placeholder host, hands the HTML to the renderer on the task executor, then completes with the
 * component's ad.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.zzcyd;

public final class NativeAdLoader implements AdRenderer<CustomRenderedAd> {
    private final CustomRenderer renderer;
    private final Context context;
    private final TaskGraph timingChain;
    private final NativeComponentFactory nativeAdBuilder;
    private final TaskExecutor executor;

    public NativeAdLoader(Context context, NativeComponentFactory componentFactory, TaskGraph taskGraph, TaskExecutor taskExecutor, CustomRenderer renderer) {
        this.context = context;
        nativeAdBuilder = componentFactory;
        timingChain = taskGraph;
        executor = taskExecutor;
        this.renderer = renderer;
    }

    @Override
    public final boolean canRender(AdRequestInfo request, AdResponseInfo response) {
        // The renderer may be absent. Without it, or without HTML, this loader declines the
        // response.
        return renderer != null && response.htmlContent != null && response.htmlContent.html != null;
    }

    @Override
    public final AdFuture<CustomRenderedAd> render(AdRequestInfo request, AdResponseInfo response) {
        // Uses only the first custom render asset, so the list must hold at least one entry or
        // get(0) throws.
        CustomRenderHost renderHost = new CustomRenderHost(this, new View(context), null, CustomRenderDefaults.handler, response.customRenderAssets.get(0));
        NativeComponent component = nativeAdBuilder.create(new AdConfiguration(request, response, null), renderHost);
        CustomRenderRequest renderRequest = new CustomRenderRequest(component.renderCallback(), response.htmlContent.baseUrl, response.htmlContent.html);
        // The ad is fetched when the chain is built, and the ACK stage awaits an already-completed
        // future holding it, so the result does not wait on the renderer's output.
        return timingChain.begin(zzcyd.CUSTOM_RENDER_SYN).runOn(() -> renderer.render(renderRequest), executor)
                .nextStage(zzcyd.CUSTOM_RENDER_ACK).await(FutureUtils.immediate(component.getAd())).build();
    }
}
