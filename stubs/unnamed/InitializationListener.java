// Stand-in for the ad SDK's listener of an adapter's initialization.
package unnamed;

public interface InitializationListener {
    void onInitialized();

    void onInitializationFailed(int errorCode);
}
