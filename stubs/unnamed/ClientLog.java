// Stand-in for the ad SDK's client log (ayd under another name).
package unnamed;

public final class ClientLog {
    public static void warn(String message, Throwable t) {
        ayd.d(message, t);
    }
}
