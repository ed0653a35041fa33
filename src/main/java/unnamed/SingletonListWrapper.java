/*
 * Wraps one loaded byn into an immutable one-element list holding an immediate dhh.
 */
package unnamed;

import java.util.Collections;

final class SingletonListWrapper implements dfb {
    static final dfb INSTANCE = new SingletonListWrapper();

    private SingletonListWrapper() {}

    @Override
    public final Object apply(Object value) {
        return Collections.singletonList(dgx.a((byn) value));
    }
}
