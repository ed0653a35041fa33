// Stand-in for the ad SDK's way to load an ad through an adapter and wrap the adapter.
package unnamed;

import com.google.android.gms.internal.ads.zzcwh;

public interface MediationLoadStrategy<AdT, AdapterT, ListenerT> {
    void loadAd(AdRequestInfo request, AdResponseInfo response, AdapterHolder<AdapterT, ListenerT> holder) throws zzcwh;

    AdT wrapAdapter(AdRequestInfo request, AdResponseInfo response, AdapterHolder<AdapterT, ListenerT> holder);
}
