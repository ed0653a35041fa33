// Stand-in for the ad SDK's module of a full-screen ad: a is how it shows.
package unnamed;

public final class bvy {
    public final bww a;

    public bvy(bww showHandler) {
        this.a = showHandler;
    }

    public bvy(bww showHandler, bft view) {
        this(showHandler);
    }
}
