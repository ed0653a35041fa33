// Stand-in for the ad SDK's ad cache.
package unnamed;

import android.content.Context;

public final class AdCache {
    public AdCache(Context context, AdComponentFactory componentFactory) {
    }
}
