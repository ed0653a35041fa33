// Stand-in for the ad SDK's module of a full-screen ad: a is how it shows.
package unnamed;

public final class bvy {
    public final bww a;

    public bvy(bww a) {
        this.a = a;
    }

    public bvy(bww a, bft view) {
        this(a);
    }
}
