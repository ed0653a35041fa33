// Stand-in for the ad SDK's log (ayd under other names).
package unnamed;

public final class AdLog {
    public static void warn(String message, Throwable t) {
        ayd.d(message, t);
    }

    public static void error(String message) {
        ayd.e(message);
    }
}
