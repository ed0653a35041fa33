// Stand-in for the ad SDK's overlay ad.
package unnamed;

public interface bvt {
}
