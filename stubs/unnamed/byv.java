// Stand-in for the ad SDK's native ad mapper with the template a() it renders in: 6 for unified,
// 2 for app install, 1 for content.
package unnamed;

public final class byv {
    private final int template;
    private final Object mapper;

    private byv(int template, Object mapper) {
        this.template = template;
        this.mapper = mapper;
    }

    public static byv a(aov mapper) {
        return new byv(6, mapper);
    }

    public static byv b(aop mapper) {
        return new byv(6, mapper);
    }

    public static byv a(aop mapper) {
        return new byv(2, mapper);
    }

    public static byv b(aou mapper) {
        return new byv(6, mapper);
    }

    public static byv a(aou mapper) {
        return new byv(1, mapper);
    }

    public int a() {
        return template;
    }

    public Object v() {
        return mapper;
    }
}
