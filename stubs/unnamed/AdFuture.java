// Stand-in for the ad SDK's listenable future, the same future as dhh.
package unnamed;

public interface AdFuture<V> extends dhh<V> {
}
