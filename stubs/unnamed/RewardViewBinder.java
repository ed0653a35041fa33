// Stand-in for the ad SDK's binder of a reward listener to an ad web view; offline there is no
// reward to bind.
package unnamed;

public final class RewardViewBinder {
    public static void bind(AdWebView view, RewardListener listener) {
    }
}
