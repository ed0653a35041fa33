// Stand-in for the ad SDK's listener of an ad's close.
package unnamed;

public interface brh {
    void onClose();
}
