// Stand-in for the ad SDK's executors: f runs each task at once on the calling thread.
package unnamed;

import com.google.common.util.concurrent.MoreExecutors;

import java.util.concurrent.Executor;

public final class bbl {
    public static final Executor f = MoreExecutors.directExecutor();
}
