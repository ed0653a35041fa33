// Stand-in for the ad SDK's background executor.
package unnamed;

import java.util.concurrent.Executor;

public interface dhk extends Executor {
}
