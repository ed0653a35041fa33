// Stand-in for the ad SDK's service getters.
package unnamed;

public final class ze {
    public static yd b() {
        return new yd();
    }

    public static ayi c() {
        return new ayi();
    }

    public static ayo e() {
        return new ayo();
    }
}
