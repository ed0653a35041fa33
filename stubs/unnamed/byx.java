// Stand-in for the ad SDK's native ad component of a JSON ad.
package unnamed;

public interface byx {
    byn g();

    Call h();

    Sink<cco> i();

    Sink<Object> j();

    interface Call {
        void a();
    }

    interface Sink<T> {
        void a(T value);
    }
}
