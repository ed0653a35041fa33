/*
 * Checks EntryCacheMap: put returns and keeps a value already held for a key, getLinkedEntry gives
 * the entry put just before a key (null for the first key or an absent one), and remove returns
 * the value and relinks past the removed key.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class EntryCacheMapTest {
    @Test
    public void putKeepsExistingValueAndLinksEntriesInOrder() {
        EntryCacheMap<String, Integer> map = new EntryCacheMap<>();
        assertNull(map.put("a", 1));
        assertNull(map.put("b", 2));
        assertEquals(Integer.valueOf(1), map.put("a", 9));
        assertTrue(map.containsKey("a"));
        assertNull(map.getLinkedEntry("a"));
        assertEquals("a", map.getLinkedEntry("b").getKey());
        // The value is still 1 after put("a", 9), so the second put did not replace it.
        assertEquals(Integer.valueOf(1), map.getLinkedEntry("b").getValue());
        assertNull(map.getLinkedEntry("c"));
    }

    @Test
    public void removeDropsTheKeyAndRelinks() {
        EntryCacheMap<String, Integer> map = new EntryCacheMap<>();
        map.put("a", 1);
        map.put("b", 2);
        map.put("c", 3);
        assertEquals(Integer.valueOf(2), map.remove("b"));
        assertFalse(map.containsKey("b"));
        assertNull(map.remove("b"));
        // With b removed, c now links back to a.
        assertEquals("a", map.getLinkedEntry("c").getKey());
    }
}
