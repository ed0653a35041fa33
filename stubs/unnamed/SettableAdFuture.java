// Stand-in for the ad SDK's settable future: it completes with what it is given.
package unnamed;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.ListenableFuture;

public class SettableAdFuture<V> extends AbstractFuture<V> implements AdFuture<V> {
    static <V> SettableAdFuture<V> of(ListenableFuture<? extends V> future) {
        SettableAdFuture<V> result = new SettableAdFuture<>();
        result.setFuture(future);
        return result;
    }

    @Override
    public boolean set(V value) {
        return super.set(value);
    }

    @Override
    public boolean setException(Throwable t) {
        return super.setException(t);
    }
}
