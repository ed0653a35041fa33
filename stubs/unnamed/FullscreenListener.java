// Stand-in for the ad SDK's listener of full-screen show failures.
package unnamed;

public interface FullscreenListener {
    void onAdFailed(int errorCode);
}
