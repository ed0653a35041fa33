/*
 * Renders HTML banner ads in a web view. render does its setup on the executor: it creates and
 * configures the view, hosts it in a hidden holder and builds the ad component. It then loads the
 * HTML unless a delayed render skips it, and finishes in LoadCompleteCallback, whose returned ad
 * becomes the future's result. The hidden holder is detached when that future completes.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BannerAdLoader implements AdRenderer<HtmlAd> {
    private final Executor executor;
    private final Context context;
    private final AdComponentFactory componentFactory;
    private final AdRequestConfig requestBuilder;
    private final AppSettings appSettings;
    private final AdWebViewFactory viewFactory;

    public BannerAdLoader(Context context, AppSettings settings, AdRequestConfig requestConfig, Executor executor, AdComponentFactory componentFactory, AdWebViewFactory webViewFactory) {
        this.context = context;
        requestBuilder = requestConfig;
        this.componentFactory = componentFactory;
        this.executor = executor;
        appSettings = settings;
        viewFactory = webViewFactory;
    }

    @Override
    public final boolean canRender(AdRequestInfo request, AdResponseInfo response) {
        // Only responses carrying HTML can be rendered here. A missing content object and missing
        // html both give false.
        return (response.htmlContent == null || response.htmlContent.html == null) ? false : true;
    }

    @Override
    public final AdFuture<HtmlAd> render(AdRequestInfo request, AdResponseInfo response) {
        HiddenViewHolder viewHolder = new HiddenViewHolder();
        // Chaining from an already-completed null future moves the whole setup onto the executor
        // instead of the calling thread.
        AdFuture future = FutureUtils.chainAsync(FutureUtils.immediate((Object) null), (AsyncStep<Object, Object>) o -> {
            AdWebView view = viewFactory.createView(requestBuilder.adSize, response.isDelayedRender);
            view.applySettings(response.viewSettings);
            viewHolder.attach(context, view.getView());
            // OverlayPresenter is created before the component exists, so it receives this future
            // instead. The future is completed right after the component is created, and it must
            // be done before show is called.
            SettableAdFuture componentFuture = new SettableAdFuture<>();
            AdComponent component = componentFactory.create(new AdConfiguration(request, response, null),
                    new AdComponentModule(new OverlayPresenter(context, viewFactory, requestBuilder, appSettings, response, componentFuture, view), view));
            componentFuture.set(component);
            RewardViewBinder.bind(view, component.rewardListener());
            component.destroyEvents().addListener(new OnDestroyCallback(view), AdExecutors.callbackExecutor);
            component.viewTracker().track(view, true);
            AdFuture loadFuture;
            // Delayed renders skip loading the HTML here when the flag is on
            if (ConfigRegistry.instance().getValue(ConfigFlags.skipLoadForDelayedRender).booleanValue() && response.isDelayedRender) {
                loadFuture = FutureUtils.immediate((Object) null);
            } else {
                component.viewTracker();
                loadFuture = HtmlLoader.load(view, response.htmlContent.baseUrl, response.htmlContent.html);
            }
            return FutureUtils.chain(loadFuture, new LoadCompleteCallback(this, view, response, component), executor);
        }, executor);
        // Detaching is tied to the outer future, so the hidden holder is released once rendering
        // finishes.
        future.addListener(CleanupRunnable.of(viewHolder), executor);
        return future;
    }
}
