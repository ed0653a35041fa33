/*
 * Waits for a mediation adapter to finish initializing so the ad load that AdapterLoader deferred
 * can go ahead. On success it hands the captured request, response and holder to an
 * AdapterInitTask on the loader's executor. On failure it only logs.
 */
package unnamed;

final class AdapterInitListener implements InitializationListener {
    private final AdapterHolder<MediationAdapter, MediationListener> adapterHolder;
    final AdapterLoader loader;
    private final AdRequestInfo adRequest;
    private final AdResponseInfo adResponse;

    AdapterInitListener(AdapterLoader adapterLoader, AdRequestInfo request, AdResponseInfo response, AdapterHolder<MediationAdapter, MediationListener> holder) {
        loader = adapterLoader;
        adRequest = request;
        adResponse = response;
        adapterHolder = holder;
    }

    @Override
    public final void onInitializationFailed(int errorCode) {
        // Both branches log the same prefix followed by the class name. String.valueOf turns a
        // null name into "null".
        String valueOf = String.valueOf(adapterHolder.adapterClassName);
        AdLog.error(valueOf.length() != 0 ? "Fail to initialize adapter ".concat(valueOf) : new String("Fail to initialize adapter "));
    }

    @Override
    public final void onInitialized() {
        loader.executor.execute(new AdapterInitTask(this, adRequest, adResponse, adapterHolder));
    }
}
