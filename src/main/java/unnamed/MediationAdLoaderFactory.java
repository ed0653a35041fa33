/*
 * Provider factory for MediationAdLoader. It is generic over the ad, adapter and listener types so
 * that the providers it holds line up with the loader it builds.
 */
package unnamed;

public final class MediationAdLoaderFactory<AdT, AdapterT, ListenerT extends AdapterListenerBase> implements ProviderFactory {
    private final InstanceProvider<TaskGraph> timingProvider;
    private final InstanceProvider<TaskExecutor> executorProvider;
    private final InstanceProvider<AdapterProvider<AdapterT, ListenerT>> registryProvider;
    private final InstanceProvider<MediationLoadStrategy<AdT, AdapterT, ListenerT>> loaderProvider;

    /**
     * Private; instances come from create, whose type parameters are inferred from the providers
     * passed in.
     */
    private MediationAdLoaderFactory(InstanceProvider<TaskGraph> timingProvider, InstanceProvider<TaskExecutor> executorProvider, InstanceProvider<AdapterProvider<AdapterT, ListenerT>> registryProvider, InstanceProvider<MediationLoadStrategy<AdT, AdapterT, ListenerT>> loaderProvider) {
        this.timingProvider = timingProvider;
        this.executorProvider = executorProvider;
        this.registryProvider = registryProvider;
        this.loaderProvider = loaderProvider;
    }

    public static <AdT, AdapterT, ListenerT extends AdapterListenerBase> MediationAdLoaderFactory<AdT, AdapterT, ListenerT> create(InstanceProvider<TaskGraph> timingProvider, InstanceProvider<TaskExecutor> executorProvider, InstanceProvider<AdapterProvider<AdapterT, ListenerT>> registryProvider, InstanceProvider<MediationLoadStrategy<AdT, AdapterT, ListenerT>> loaderProvider) {
        return new MediationAdLoaderFactory<>(timingProvider, executorProvider, registryProvider, loaderProvider);
    }

    @Override
    public final Object get() {
        // Each get() builds a new loader from the four providers' current values. The diamond
        // takes its type arguments from this factory's own.
        return new MediationAdLoader<>(timingProvider.get(), executorProvider.get(), registryProvider.get(), loaderProvider.get());
    }
}
