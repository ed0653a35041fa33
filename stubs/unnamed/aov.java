// Stand-in for the ad SDK's unified native ad mapper.
package unnamed;

public interface aov {
}
