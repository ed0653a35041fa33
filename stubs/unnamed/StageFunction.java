// Stand-in for the ad SDK's function applied to a task stage's value (dfb under another name).
package unnamed;

public interface StageFunction<I, O> extends dfb<I, O> {
}
