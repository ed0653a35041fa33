// Stand-in for the ad SDK's instance provider.
package unnamed;

public interface dvk<T> {
    T a();
}
