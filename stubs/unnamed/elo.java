// Stand-in for the ad SDK's settings reader: every setting answers its value.
package unnamed;

public final class elo {
    private static final elo INSTANCE = new elo();

    public static elo e() {
        return INSTANCE;
    }

    public <T> T a(eou<T> setting) {
        return setting.a;
    }
}
