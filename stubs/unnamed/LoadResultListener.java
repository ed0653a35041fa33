// Stand-in for the ad SDK's listener of an adapter's load result.
package unnamed;

public interface LoadResultListener {
    void onLoaded();

    void onLoadFailed(int errorCode);
}
