// Stand-in for the ad SDK's full-screen ad component.
package unnamed;

import java.util.concurrent.Executor;

public interface bvv {
    Listeners<bku> a();

    Listeners<brh> d();

    aom f();

    Object g();

    bwo i();

    Tracker j();

    interface Listeners<L> {
        void a(L listener, Executor executor);
    }

    interface Tracker {
        void a(bft view, boolean visible);
    }
}
