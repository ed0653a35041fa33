// Stand-in for the ad SDK's staged task chain: each stage runs after the one before it.
package unnamed;

import static com.google.common.util.concurrent.MoreExecutors.directExecutor;

import com.google.android.gms.internal.ads.zzcyd;
import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;

public class TaskGraph {
    public Stage begin(zzcyd stage) {
        return new Stage(Futures.immediateFuture(null));
    }

    /** A task run for its effect. */
    public interface Task {
        void run() throws Exception;
    }

    public static final class Stage {
        private ListenableFuture<Object> future;

        Stage(ListenableFuture<Object> future) {
            this.future = future;
        }

        public Stage runOn(Task task, Executor executor) {
            future = Futures.transformAsync(future, v -> {
                task.run();
                return Futures.immediateFuture(null);
            }, executor);
            return this;
        }

        public Stage nextStage(zzcyd stage) {
            return this;
        }

        public Stage await(ListenableFuture<?> other) {
            future = Futures.transformAsync(future, v -> (ListenableFuture<Object>) other, directExecutor());
            return this;
        }

        public Stage transform(StageFunction function) {
            future = Futures.transform(future, function::apply, directExecutor());
            return this;
        }

        public <V> AdFuture<V> build() {
            return SettableAdFuture.of((ListenableFuture<V>) future);
        }
    }
}
