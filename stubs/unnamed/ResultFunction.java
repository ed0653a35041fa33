// Stand-in for the ad SDK's function applied to a future's value (dfb under another name).
package unnamed;

public interface ResultFunction extends dfb<Object, Object> {
}
