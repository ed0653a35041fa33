// Stand-in for the ad SDK's listener of a full-screen show.
package unnamed;

public final class ckm {
    public ckm(dao response) {
    }

    public void a(bvv.Listeners<brh> closeListeners) {
    }

    public void a() {
    }
}
