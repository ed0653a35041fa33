// Stand-in for the ad SDK's listener that hands an ad's events to its mediation adapter.
package unnamed;

public final class bku {
    public bku(dbi adapter) {
    }
}
