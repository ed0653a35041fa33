// Stand-in for the ad SDK's adapter listener: it hands load results to its result listener.
package unnamed;

public class AdapterListenerBase {
    protected LoadResultListener loadResultListener;

    public void setLoadResultListener(LoadResultListener listener) {
        loadResultListener = listener;
    }
}
