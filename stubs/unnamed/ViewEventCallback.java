// Stand-in for the ad SDK's callback of a web view's events.
package unnamed;

public interface ViewEventCallback {
    void onViewEvent();
}
