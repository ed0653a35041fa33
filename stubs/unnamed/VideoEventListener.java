// Stand-in for the ad SDK's video event listener.
package unnamed;

public interface VideoEventListener {
}
