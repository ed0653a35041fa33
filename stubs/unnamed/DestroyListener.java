// Stand-in for the ad SDK's listener of an ad's destruction.
package unnamed;

public interface DestroyListener {
    void onDestroy();
}
