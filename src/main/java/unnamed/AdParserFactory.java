/*
 * A single shared factory whose create returns a new clx on each call.
 */
package unnamed;

public final class AdParserFactory implements dux {
    private static final AdParserFactory INSTANCE = new AdParserFactory();

    public static AdParserFactory getInstance() {
        return INSTANCE;
    }

    @Override
    public final Object create() {
        return new clx();
    }
}
