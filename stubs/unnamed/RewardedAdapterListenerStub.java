// Stand-in for the ad SDK's base of rewarded adapter listeners.
package unnamed;

public abstract class RewardedAdapterListenerStub implements RewardedAdapterListener {
}
