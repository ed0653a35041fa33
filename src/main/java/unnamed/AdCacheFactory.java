/*
 * Provider factory that builds a new AdCache on each get() call, pulling the Context and the
 * component factory from their providers at that moment rather than at construction.
 */
package unnamed;

import android.content.Context;

public final class AdCacheFactory implements ProviderFactory {
    private final InstanceProvider<Context> contextProvider;
    private final InstanceProvider<AdComponentFactory> componentFactoryProvider;

    public AdCacheFactory(InstanceProvider<Context> contextProvider, InstanceProvider<AdComponentFactory> componentFactoryProvider) {
        this.contextProvider = contextProvider;
        this.componentFactoryProvider = componentFactoryProvider;
    }

    @Override
    public final Object get() {
        return new AdCache(contextProvider.get(), componentFactoryProvider.get());
    }
}
