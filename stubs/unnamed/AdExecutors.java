// Stand-in for the ad SDK's executors: callbacks run at once on the calling thread.
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class AdExecutors {
    public static final Executor callbackExecutor = MoreExecutors.directExecutor();
}
