// Stand-in for the linked map that EntryCacheMap extends: entries in put order, each with its key
// a, value b, next entry c and previous entry d.
package unnamed;

import java.util.Map;

public class co<K, V> {
    private c<K, V> first, last;

    protected c<K, V> getEntry(K k) {
        c<K, V> entry = first;
        while (entry != null && !entry.a.equals(k)) {
            entry = entry.c;
        }
        return entry;
    }

    /** Appends a new entry for k and returns it. */
    protected c<K, V> b(K k, V v) {
        c<K, V> entry = new c<>(k, v);
        if (last == null) {
            first = entry;
        } else {
            last.c = entry;
            entry.d = last;
        }
        last = entry;
        return entry;
    }

    public V put(K k, V v) {
        c<K, V> entry = getEntry(k);
        if (entry == null) {
            b(k, v);
            return null;
        }
        return entry.setValue(v);
    }

    public V remove(K k) {
        c<K, V> entry = getEntry(k);
        if (entry == null) {
            return null;
        }
        if (entry.d == null) {
            first = entry.c;
        } else {
            entry.d.c = entry.c;
        }
        if (entry.c == null) {
            last = entry.d;
        } else {
            entry.c.d = entry.d;
        }
        return entry.b;
    }

    public static class c<K, V> implements Map.Entry<K, V> {
        final K a;
        V b;
        c<K, V> c, d;

        c(K k, V v) {
            a = k;
            b = v;
        }

        @Override
        public K getKey() {
            return a;
        }

        @Override
        public V getValue() {
            return b;
        }

        @Override
        public V setValue(V v) {
            V old = b;
            b = v;
            return old;
        }
    }
}
