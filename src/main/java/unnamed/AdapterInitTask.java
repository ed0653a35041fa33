/*
 * Runs the deferred load for an adapter that has just finished initializing. AdapterInitListener
 * posts it to the loader's executor.
 */
package unnamed;

final class AdapterInitTask implements Runnable {
    private final AdRequestInfo adRequest;
    private final AdapterHolder<MediationAdapter, MediationListener> adapterHolder;
    private final AdResponseInfo adResponse;
    private final AdapterInitListener callback;

    AdapterInitTask(AdapterInitListener adapterInitListener, AdRequestInfo request, AdResponseInfo response, AdapterHolder<MediationAdapter, MediationListener> holder) {
        callback = adapterInitListener;
        adRequest = request;
        adResponse = response;
        adapterHolder = holder;
    }

    @Override
    public final void run() {
        // Calls the static loader method directly, so exceptions from the adapter are caught and
        // logged there instead of reaching the executor.
        AdapterLoader.loadAdFromAdapter(adRequest, adResponse, adapterHolder);
    }
}
