// Stand-in for the ad SDK's listener that hands an ad's load events to its mediation adapter.
package unnamed;

final class AdapterEventForwarder implements LoadEventListener {
    AdapterEventForwarder(MediationAdapter adapter) {
    }
}
