// Stand-in for the ad SDK's wrapper that hands an object across to an adapter.
package unnamed;

public final class adx {
    public final Object a;

    private adx(Object object) {
        this.a = object;
    }

    public static adx a(Object object) {
        return new adx(object);
    }
}
