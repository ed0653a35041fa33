/*
 * Caches mediation adapter holders by adapter class name, pairing each new adapter with a fresh
 * MediationListener, so a name that yields an adapter is built only once per cache.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcwh;

import java.util.HashMap;
import java.util.Map;

import javax.annotation.concurrent.GuardedBy;

import org.json.JSONObject;

public final class AdapterCache implements AdapterProvider<MediationAdapter, MediationListener> {
    /**
     * Every read and write of this map happens inside synchronized(this) in getAdapter.
     */
    @GuardedBy("this")
    private final Map<String, AdapterHolder<MediationAdapter, MediationListener>> adapters = new HashMap();
    private final MediationAdapterFactory adapterFactory;

    public AdapterCache(MediationAdapterFactory factory) {
        adapterFactory = factory;
    }

    @Override
    public final AdapterHolder<MediationAdapter, MediationListener> getAdapter(String adapterClassName, JSONObject config) throws zzcwh {
        // Lookup and insert share one lock, so two threads asking for the same new name get the
        // same holder. A cached hit ignores config: the holder keeps the adapter built from the
        // first call's config.
        synchronized (this) {
            AdapterHolder<MediationAdapter, MediationListener> holder = adapters.get(adapterClassName);
            if (holder != null) {
                return holder;
            }
            MediationAdapter adapter = adapterFactory.create(adapterClassName, config);
            // A null result is not cached, so the next call for this name asks the factory again.
            // A zzcwh thrown by the factory propagates and is not cached either.
            if (adapter == null) {
                return null;
            }
            AdapterHolder<MediationAdapter, MediationListener> newHolder = new AdapterHolder<>(adapter, new MediationListener(), adapterClassName);
            adapters.put(adapterClassName, newHolder);
            return newHolder;
        }
    }
}
