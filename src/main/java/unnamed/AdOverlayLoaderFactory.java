/*
 * Builds an AdOverlayLoader from six dvk providers. Each create call asks every provider for a
 * value via a() and passes the values in the constructor's order: context, registry, view factory,
 * executor, requester, view builder. Whether two loaders share a dependency depends on what each
 * dvk returns.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdOverlayLoaderFactory implements dux {

    private final dvk<Context> contextProvider;
    private final dvk<bbj> adRegistryProvider;
    private final dvk<dbb> viewFactoryProvider;
    private final dvk<Executor> executorProvider;
    private final dvk<bwq> adRequesterProvider;
    private final dvk<cds> viewBuilderProvider;

    public AdOverlayLoaderFactory(dvk<Context> contextProvider, dvk<bbj> adRegistryProvider, dvk<dbb> viewFactoryProvider, dvk<Executor> executorProvider, dvk<bwq> adRequesterProvider, dvk<cds> viewBuilderProvider) {
        this.contextProvider = contextProvider;
        this.adRegistryProvider = adRegistryProvider;
        this.viewFactoryProvider = viewFactoryProvider;
        this.executorProvider = executorProvider;
        this.adRequesterProvider = adRequesterProvider;
        this.viewBuilderProvider = viewBuilderProvider;
    }

    @Override
    public final Object create() {
        // Providers are read here, not in the factory's constructor, so each loader gets the
        // values the providers hand out at creation time.
        return new AdOverlayLoader(contextProvider.a(), adRegistryProvider.a(),
                viewFactoryProvider.a(), executorProvider.a(),
                adRequesterProvider.a(), viewBuilderProvider.a());
    }
}
