/*
 * Creates a RewardedAdRenderer from the context and bwq providers, reading both on each create
 * call.
 */
package unnamed;

import android.content.Context;

public final class RewardedAdRendererFactory implements dux {
    private final dvk<Context> contextProvider;
    private final dvk<bwq> adRequesterProvider;

    public RewardedAdRendererFactory(dvk<Context> contextProvider, dvk<bwq> adRequesterProvider) {
        this.contextProvider = contextProvider;
        this.adRequesterProvider = adRequesterProvider;
    }

    @Override
    public final Object create() {
        return new RewardedAdRenderer(contextProvider.a(), adRequesterProvider.a());
    }
}
