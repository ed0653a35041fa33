/*
 * Looks up RTB adapters by class name and wraps each in a new holder with its own
 * RtbAdapterListener. Unlike the mediation cache, nothing is reused between calls, and the config
 * argument is ignored.
 */
package unnamed;

import org.json.JSONObject;

public final class AdapterHolderFactory implements AdapterProvider<RtbAdapter, RtbAdapterListener> {
    private final RtbAdapterRegistry adapterSource;

    public AdapterHolderFactory(RtbAdapterRegistry registry) {
        adapterSource = registry;
    }

    @Override
    public final AdapterHolder<RtbAdapter, RtbAdapterListener> getAdapter(String adapterClassName, JSONObject config) {
        RtbAdapter adapter = adapterSource.getAdapter(adapterClassName);
        // Null when the registry has no adapter for this name.
        if (adapter == null) {
            return null;
        }
        return new AdapterHolder<>(adapter, new RtbAdapterListener(), adapterClassName);
    }
}
