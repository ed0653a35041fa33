// Stand-in for the ad SDK's ad request: a.a holds the request d sent to adapters, the native
// templates g asked for, the native options i and the count k of ads asked.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class dav {
    public final b a = new b();

    public static final class b {
        public final c a = new c();
    }

    public static final class c {
        public Object d;
        public List<String> g = new ArrayList<>();
        public Object i;
        public int k;
    }
}
