// Stand-in for the ad SDK's reward listener.
package unnamed;

public interface RewardListener {
    void onRewardedVideoStarted();

    void onRewardedVideoCompleted();

    void onRewarded(RewardInfo reward);
}
