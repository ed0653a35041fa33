// Stand-in for the ad SDK's setting: a named flag with its default value a.
package unnamed;

public final class eou<T> {
    T a;

    eou(T defaultValue) {
        this.a = defaultValue;
    }
}
