/*
 * Extends co with a HashMap index from key to co.c entry. getEntry, containsKey and getLinkedEntry
 * consult this index rather than the base structure.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;

public class EntryCacheMap<K, V> extends co<K, V> {
    private HashMap<K, co.c<K, V>> cache = new HashMap<>();

    @Override
    protected co.c<K, V> getEntry(K k) {
        return this.cache.get(k);
    }

    @Override
    public V put(K k, V v) {
        // An existing key keeps its old value: put returns that value and stores nothing. Only a
        // new key is added, via b(k, v), and then null is returned.
        co.c<K, V> entry = getEntry(k);
        if (entry != null) {
            return entry.b;
        }
        this.cache.put(k, b(k, v));
        return null;
    }

    @Override
    public V remove(K k) {
        // Removing the key from both the base and the index keeps the two in step.
        V v = super.remove(k);
        this.cache.remove(k);
        return v;
    }

    public boolean containsKey(K k) {
        return this.cache.containsKey(k);
    }

    public Map.Entry<K, V> getLinkedEntry(K k) {
        // Returns null for unknown keys; otherwise returns the cached entry's d field.
        return containsKey(k) ? this.cache.get(k).d : null;
    }
}
