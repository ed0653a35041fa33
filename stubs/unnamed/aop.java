// Stand-in for the ad SDK's app-install native ad mapper.
package unnamed;

public interface aop {
}
