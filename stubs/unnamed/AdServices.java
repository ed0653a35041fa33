// Stand-in for the ad SDK's service getters (ze under other names).
package unnamed;

public final class AdServices {
    public static yd overlayLauncher() {
        return ze.b();
    }

    public static ayi deviceInfo() {
        return ze.c();
    }

    public static ayo viewUtils() {
        return ze.e();
    }
}
