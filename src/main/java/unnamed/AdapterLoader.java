/*
 * Loads and wraps ads from mediation adapters that may need initializing first. If the adapter is
 * already initialized, loadAd loads at once. Otherwise it installs an AdapterInitListener and
 * starts initialization, and the load runs later through AdapterInitTask on this class's executor.
 * wrapAdapter builds the ad component and routes the adapter's later events into it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzcwh;

import java.util.concurrent.Executor;

public final class AdapterLoader implements MediationLoadStrategy {
    private final Context context;
    private final AdComponentFactory pipelineFactory;
    /**
     * Package-visible so that AdapterInitListener can post the deferred load onto it.
     */
    final Executor executor;

    public AdapterLoader(Context context, Executor executor, AdComponentFactory componentFactory) {
        this.context = context;
        this.executor = executor;
        pipelineFactory = componentFactory;
    }

    static void loadAdFromAdapter(AdRequestInfo request, AdResponseInfo response, AdapterHolder<MediationAdapter, MediationListener> holder) {
        try {
            holder.adapter.loadAd(request.requestData.targeting.adRequest, response.serverParameters.toString());
        } catch (Exception e) {
            String valueOf = String.valueOf(holder.adapterClassName);
            AdLog.warn(valueOf.length() != 0 ? "Fail to load ad from adapter ".concat(valueOf) : new String("Fail to load ad from adapter "), e);
        }
    }

    @Override
    public final void loadAd(AdRequestInfo request, AdResponseInfo response, AdapterHolder holder) throws zzcwh {
        // The init listener is installed before initialize is called, so a callback delivered
        // during that call is not missed. Returning here leaves the load to that listener.
        if (!((MediationAdapter) holder.adapter).isInitialized()) {
            ((MediationListener) holder.listener).setInitializationListener(new AdapterInitListener(this, request, response, holder));
            ((MediationAdapter) holder.adapter).initialize(context, request.requestData.targeting.adRequest, null, (RewardedAdapterListener) holder.listener, response.serverParameters.toString());
            return;
        }
        loadAdFromAdapter(request, response, holder);
    }

    @Override
    public final Object wrapAdapter(AdRequestInfo request, AdResponseInfo response, AdapterHolder holder) {
        AdComponent component = pipelineFactory.create(new AdConfiguration(request, response, holder.adapterClassName), new AdComponentModule(new RewardedShowCallback(holder)));
        // Load events go to an AdapterEventForwarder on the loader's executor. The holder's
        // listener is then pointed at a RewardedVideoListener, so the adapter's click, open,
        // reward and impression callbacks reach the component.
        component.loadEvents().addListener(new AdapterEventForwarder((MediationAdapter) holder.adapter), executor);
        AdActivityListener activityListener = component.activityListener();
        ImpressionListener impressionListener = component.impressionListener();
        OverlayEventListener overlayListener = component.overlayEventListener();
        RewardListener rewardListener = component.rewardListener();
        ((MediationListener) holder.listener).setAdListener((RewardedAdapterListener) new RewardedVideoListener(this, overlayListener, impressionListener, activityListener, rewardListener));
        return component.getAd();
    }
}
