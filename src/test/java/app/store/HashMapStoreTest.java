/*
 * Tests HashMapStore through the KeyValueStore interface. Keys may be of any type, and reads are
 * typed without a cast. A missing key falls back to a default, and a stored null still counts as
 * present.
 */
package app.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class HashMapStoreTest {

    /** Job: entities keep typed values by key and read them back, or a default. */
    @Test
    public void storesReadsAndForgetsValues() {
        KeyValueStore store = new HashMapStore();
        store.put("stars", 3);
        store.put(7, "seven");
        // get is generic, so the assignment target sets its type; here the value unboxes to int.
        int stars = store.get("stars");
        assertEquals(3, stars);
        assertEquals("seven", store.<String>get(7));
        assertEquals("none", store.getOrDefault("missing", "none"));

        store.remove("stars");
        assertFalse(store.contains("stars"));
        // After remove, getOrDefault gives the default.
        assertEquals(Integer.valueOf(0), store.getOrDefault("stars", 0));
        store.clear();
        assertFalse(store.contains(7));
    }

    @Test
    public void aStoredNullIsAValueNotAMissingKey() {
        KeyValueStore store = new HashMapStore();
        store.put("name", null);
        assertTrue(store.contains("name"));
        // The key exists, so getOrDefault returns the stored null instead of the default.
        assertNull(store.getOrDefault("name", "default"));
    }
}
