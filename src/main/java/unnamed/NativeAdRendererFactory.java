/*
 * Creates a NativeAdRenderer from the context, bxo and executor providers, reading each provider
 * anew on every create call.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class NativeAdRendererFactory implements dux {
    private final dvk<Context> contextProvider;
    private final dvk<bxo> adLoaderProvider;
    private final dvk<Executor> executorProvider;

    public NativeAdRendererFactory(dvk<Context> contextProvider, dvk<bxo> adLoaderProvider, dvk<Executor> executorProvider) {
        this.contextProvider = contextProvider;
        this.adLoaderProvider = adLoaderProvider;
        this.executorProvider = executorProvider;
    }

    @Override
    public final Object create() {
        return new NativeAdRenderer(contextProvider.a(), adLoaderProvider.a(), executorProvider.a());
    }
}
