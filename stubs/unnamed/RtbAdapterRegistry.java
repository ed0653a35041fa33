// Stand-in for the ad SDK's bidding adapters by class name.
package unnamed;

public interface RtbAdapterRegistry {
    RtbAdapter getAdapter(String className);
}
