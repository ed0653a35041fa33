/*
 * Provider factory that builds a new BannerAdLoader on each get() call, fetching all six
 * dependencies from their providers at that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class BannerAdLoaderFactory implements ProviderFactory {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<AppSettings> appSettingsProvider;
    private final InstanceProvider<AdRequestConfig> requestBuilderProvider;
    private final InstanceProvider<Executor> executorProvider;
    private final InstanceProvider<AdComponentFactory> componentFactoryProvider;
    private final InstanceProvider<AdWebViewFactory> viewFactoryProvider;

    public BannerAdLoaderFactory(InstanceProvider<Context> contextProvider, InstanceProvider<AppSettings> appSettingsProvider, InstanceProvider<AdRequestConfig> requestBuilderProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<AdComponentFactory> componentFactoryProvider, InstanceProvider<AdWebViewFactory> viewFactoryProvider) {
        this.contextProvider = contextProvider;
        this.appSettingsProvider = appSettingsProvider;
        this.requestBuilderProvider = requestBuilderProvider;
        this.executorProvider = executorProvider;
        this.componentFactoryProvider = componentFactoryProvider;
        this.viewFactoryProvider = viewFactoryProvider;
    }

    @Override
    public final Object get() {
        // Arguments follow BannerAdLoader's constructor order: context, settings, request config,
        // executor, component factory, view factory. That order differs from the field order here.
        // Each parameter has a distinct type, so a swapped argument fails to compile.
        return new BannerAdLoader(contextProvider.get(), appSettingsProvider.get(), requestBuilderProvider.get(), executorProvider.get(), componentFactoryProvider.get(), viewFactoryProvider.get());
    }
}
