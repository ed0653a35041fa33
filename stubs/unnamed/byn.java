// Stand-in for the ad SDK's native ad.
package unnamed;

public interface byn {
}
