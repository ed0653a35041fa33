// Stand-in for the ad SDK's instance provider.
package unnamed;

public interface InstanceProvider<T> {
    T get();
}
