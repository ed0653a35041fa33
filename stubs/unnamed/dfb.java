// Stand-in for the ad SDK's function applied to a future's value.
package unnamed;

public interface dfb<I, O> {
    O apply(I value);
}
