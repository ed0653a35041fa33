// Stand-in for the ad SDK's controller of an ad overlay.
package unnamed;

public interface bwo {
}
