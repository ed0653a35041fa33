// Stand-in for the ad SDK's future helpers (dgx under other names).
package unnamed;

import java.util.concurrent.Executor;

public final class FutureUtils {
    public static <V> AdFuture<V> immediate(V value) {
        return (AdFuture<V>) dgx.a(value);
    }

    public static <V> AdFuture<V> immediateFailed(Throwable failure) {
        return (AdFuture<V>) dgx.<V>a(failure);
    }

    public static AdFuture chainAsync(AdFuture in, AsyncStep step, Executor executor) {
        return (AdFuture) dgx.a(in, step, executor);
    }

    public static AdFuture chain(AdFuture in, ResultFunction function, Executor executor) {
        return (AdFuture) dgx.a(in, function, executor);
    }

    public static <V> V getCompleted(AdFuture<V> future) {
        return dgx.b(future);
    }
}
