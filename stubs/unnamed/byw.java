// Stand-in for the ad SDK's native ad component of an adapter.
package unnamed;

public interface byw {
    bvv.Listeners<bku> a();

    aom f();

    Object g();
}
