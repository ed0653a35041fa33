// Stand-in for the ad SDK's listener of a web view's page load.
package unnamed;

public interface PageLoadListener {
    void onPageLoaded(boolean success);
}
