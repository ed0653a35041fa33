/*
 * Provider factory for AdapterHolderFactory. Instances come only from the static create method,
 * and each get() builds a new factory around the registry fetched from the provider at that call.
 */
package unnamed;

public final class AdapterHolderFactoryProvider implements ProviderFactory {
    private final InstanceProvider<RtbAdapterRegistry> registryProvider;

    private AdapterHolderFactoryProvider(InstanceProvider<RtbAdapterRegistry> registryProvider) {
        this.registryProvider = registryProvider;
    }

    public static AdapterHolderFactoryProvider create(InstanceProvider<RtbAdapterRegistry> registryProvider) {
        return new AdapterHolderFactoryProvider(registryProvider);
    }

    @Override
    public final Object get() {
        return new AdapterHolderFactory(registryProvider.get());
    }
}
