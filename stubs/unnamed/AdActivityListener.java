// Stand-in for the ad SDK's listener of clicks and leaving the app.
package unnamed;

public interface AdActivityListener {
    void onAdClicked();

    void onAdLeftApplication();
}
