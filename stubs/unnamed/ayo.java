// Stand-in for the ad SDK's view helper: it prepares an ad view to show by laying it out again.
package unnamed;

public class ayo {
    public static void a(bft view) {
        view.getView().requestLayout();
    }
}
