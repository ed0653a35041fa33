// Stand-in for the ad SDK's step that turns a future's value into a new future (dgm under
// another name).
package unnamed;

public interface AsyncStep<I, O> extends dgm<I, O> {
}
