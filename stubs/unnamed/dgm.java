// Stand-in for the ad SDK's step that turns a future's value into a new future.
package unnamed;

public interface dgm<I, O> {
    dhh<O> parse(I value) throws Exception;
}
