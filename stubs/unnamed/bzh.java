// Stand-in for the ad SDK's module of a native ad: its mapper.
package unnamed;

public final class bzh {
    public final byv a;

    public bzh(byv mapper) {
        this.a = mapper;
    }
}
