// Stand-in for the ad SDK's settable future, the same future as SettableAdFuture.
package unnamed;

public final class bbt<V> extends SettableAdFuture<V> {
    public void b(V value) {
        set(value);
    }
}
