// Stand-in for the ad SDK's view helper (ayo under other names).
package unnamed;

public final class AdViewUtils extends ayo {
    public static void prepareView(AdWebView view) {
        a(view);
    }
}
