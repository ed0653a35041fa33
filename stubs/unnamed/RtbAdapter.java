// Stand-in for the ad SDK's bidding adapter.
package unnamed;

public interface RtbAdapter {
}
