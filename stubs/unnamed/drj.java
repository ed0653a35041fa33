// Stand-in for the ad SDK's built message type.
package unnamed;

public interface drj {
}
