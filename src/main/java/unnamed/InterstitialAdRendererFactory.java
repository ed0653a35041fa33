/*
 * Creates an InterstitialAdRenderer from the context, registry, requester and executor providers.
 * Nothing is cached: each create call builds a new renderer from whatever the providers return at
 * that moment.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class InterstitialAdRendererFactory implements dux {

    private final dvk<Context> contextProvider;
    private final dvk<bbj> adRegistryProvider;
    private final dvk<bwq> adRequesterProvider;
    private final dvk<Executor> executorProvider;

    public InterstitialAdRendererFactory(dvk<Context> contextProvider, dvk<bbj> adRegistryProvider, dvk<bwq> adRequesterProvider, dvk<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.adRegistryProvider = adRegistryProvider;
        this.adRequesterProvider = adRequesterProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object create() {
        return new InterstitialAdRenderer(contextProvider.a(), adRegistryProvider.a(),
                adRequesterProvider.a(), executorProvider.a());
    }
}
