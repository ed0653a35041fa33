// Stand-in for the ad SDK's future helpers: each step runs on the executor it is given.
package unnamed;

import com.google.common.util.concurrent.Futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public final class dgx {
    public static <V> dhh<V> a(V value) {
        return SettableAdFuture.of(Futures.immediateFuture(value));
    }

    public static <V> dhh<V> a(Throwable failure) {
        return SettableAdFuture.of(Futures.immediateFailedFuture(failure));
    }

    public static dhh a(dhh in, dgm step, Executor executor) {
        return SettableAdFuture.of(Futures.transformAsync(in, step::parse, executor));
    }

    public static dhh a(dhh in, dfb function, Executor executor) {
        return SettableAdFuture.of(Futures.transform(in, function::apply, executor));
    }

    public static Combiner a(dhh<?>... futures) {
        return new Combiner(futures);
    }

    public static <V> V b(dhh<V> future) {
        return Futures.getUnchecked(future);
    }

    /** Runs a call once all its futures have succeeded. */
    public static final class Combiner {
        private final dhh<?>[] futures;

        Combiner(dhh<?>[] futures) {
            this.futures = futures;
        }

        public dhh a(Callable<?> call, Executor executor) {
            return SettableAdFuture.of(Futures.whenAllSucceed(futures).call(call, executor));
        }
    }
}
