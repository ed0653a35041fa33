/*
 * Provider factory that builds a new AdapterLoader on each get() call from the current Context,
 * Executor and component factory supplied by its three providers. The executor it passes becomes
 * the one the loader uses for deferred loads and event forwarding.
 */
package unnamed;

import android.content.Context;

import java.util.concurrent.Executor;

public final class AdapterLoaderFactory implements ProviderFactory {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<Executor> executorProvider;
    private final InstanceProvider<AdComponentFactory> pipelineProvider;

    public AdapterLoaderFactory(InstanceProvider<Context> contextProvider, InstanceProvider<Executor> executorProvider, InstanceProvider<AdComponentFactory> pipelineProvider) {
        this.contextProvider = contextProvider;
        this.executorProvider = executorProvider;
        this.pipelineProvider = pipelineProvider;
    }

    @Override
    public final Object get() {
        return new AdapterLoader(contextProvider.get(), executorProvider.get(), pipelineProvider.get());
    }
}
