/*
 * Renders ads through mediation adapters named in the response. render takes an adapter holder
 * from the provider and hooks a load-result listener to a future. It then runs three timed stages:
 * the load strategy's loadAd on the task executor, a wait on that future, and wrapAdapter, whose
 * return value is the ad.
 */
package unnamed;

import android.os.Bundle;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.internal.ads.zzciv;
import com.google.android.gms.internal.ads.zzcwh;
import com.google.android.gms.internal.ads.zzcyd;

import java.util.Iterator;

public final class MediationAdLoader<AdT, AdapterT, ListenerT extends AdapterListenerBase> implements AdRenderer<AdT> {
    private final MediationLoadStrategy<AdT, AdapterT, ListenerT> adapterLoader;
    private final AdapterProvider<AdapterT, ListenerT> adapterRegistry;
    private final TaskExecutor executor;
    private final TaskGraph timingChain;

    public MediationAdLoader(TaskGraph taskGraph, TaskExecutor taskExecutor, AdapterProvider<AdapterT, ListenerT> provider, MediationLoadStrategy<AdT, AdapterT, ListenerT> loadStrategy) {
        timingChain = taskGraph;
        executor = taskExecutor;
        adapterLoader = loadStrategy;
        adapterRegistry = provider;
    }

    @Override
    public final boolean canRender(AdRequestInfo request, AdResponseInfo response) {
        return !response.adapterClassNames.isEmpty();
    }

    @Override
    public final AdFuture<AdT> render(AdRequestInfo request, AdResponseInfo response) {
        AdapterHolder<AdapterT, ListenerT> holder;
        Iterator<String> it = response.adapterClassNames.iterator();
        // Stops at the first adapter class that does not throw
        while (true) {
            if (!it.hasNext()) {
                holder = null;
                break;
            }
            String adapterClassName = it.next();
            try {
                // A null return also ends the loop, so later names are not tried and the method
                // returns the failed future below. An exhausted or empty list gives the same
                // result.
                holder = adapterRegistry.getAdapter(adapterClassName, response.serverParameters);
            } catch (zzcwh e) {
                continue;
            }
            break;
        }
        if (holder == null) {
            return FutureUtils.immediateFailed(new zzciv("unable to instantiate mediation adapter class"));
        }
        SettableAdFuture loadFuture = new SettableAdFuture<>();
        // Installed before loadAd runs, so the adapter's success or failure completes loadFuture,
        // which the ACK stage waits on.
        holder.listener.setLoadResultListener(new AdapterLoadListener(this, loadFuture, holder));
        if (response.isTestAd) {
            // Marks a test ad by setting render_test_ad_label in a bundle stored under
            // AdMobAdapter's class name in the request's network extras, creating that bundle if
            // it is absent. This changes the request's own extras in place.
            Bundle bundle = request.requestData.targeting.adRequest.networkExtras;
            Bundle adMobExtras = bundle.getBundle(AdMobAdapter.class.getName());
            if (adMobExtras == null) {
                adMobExtras = new Bundle();
                bundle.putBundle(AdMobAdapter.class.getName(), adMobExtras);
            }
            adMobExtras.putBoolean("render_test_ad_label", true);
        }
        // Copied into a final local so the lambdas below can capture it.
        final AdapterHolder<AdapterT, ListenerT> loadedHolder = holder;
        return timingChain.begin(zzcyd.ADAPTER_LOAD_AD_SYN).runOn(() -> adapterLoader.loadAd(request, response, loadedHolder), executor)
                .nextStage(zzcyd.ADAPTER_LOAD_AD_ACK).await(loadFuture)
                .nextStage(zzcyd.ADAPTER_WRAP_ADAPTER).transform((StageFunction<Void, Object>) v -> adapterLoader.wrapAdapter(request, response, loadedHolder)).build();
    }
}
