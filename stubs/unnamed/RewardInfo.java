// Stand-in for the ad SDK's reward: its type and amount.
package unnamed;

public final class RewardInfo {
    public RewardInfo(String type, int amount) {
    }
}
