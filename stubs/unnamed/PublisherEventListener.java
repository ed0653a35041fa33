// Stand-in for the ad SDK's publisher event listener.
package unnamed;

public interface PublisherEventListener {
}
