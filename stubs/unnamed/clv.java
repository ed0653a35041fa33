// Stand-in for the ad SDK's adapter listener: it hands the adapter's events to the ad's listener.
package unnamed;

public final class clv implements aom {
    private aom listener;

    public void a(aom listener) {
        this.listener = listener;
    }

    @Override
    public void e() {
        listener.e();
    }

    @Override
    public void a(int errorCode) {
        listener.a(errorCode);
    }
}
