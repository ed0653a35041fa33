/*
 * Turns an adapter's load outcome into the result of the load future that MediationAdLoader
 * awaits. Success sets null; failure sets a zzcjh that names the adapter.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcjh;

final class AdapterLoadListener implements LoadResultListener {
    private final AdapterHolder adapterHolder;
    private final SettableAdFuture resultFuture;

    AdapterLoadListener(MediationAdLoader mediationAdLoader, SettableAdFuture future, AdapterHolder holder) {
        resultFuture = future;
        adapterHolder = holder;
    }

    @Override
    public final synchronized void onLoaded() {
        resultFuture.set(null);
    }

    @Override
    public final synchronized void onLoadFailed(int i) {
        // When the override flag is on, every failure reports code 3 instead of the adapter's own
        // code.
        int errorCode = ConfigRegistry.instance().getValue(ConfigFlags.overrideAdapterErrorCode).booleanValue() ? 3 : i;
        SettableAdFuture future = resultFuture;
        String valueOf = String.valueOf(adapterHolder.adapterClassName);
        // The capacity of 23 covers "adapter " (8 chars) plus " failed to load" (15), so a name
        // Foo gives "adapter Foo failed to load".
        future.setException(new zzcjh(new StringBuilder(valueOf.length() + 23).append("adapter ").append(valueOf).append(" failed to load").toString(), errorCode));
    }
}
