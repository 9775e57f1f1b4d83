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
        store.put2("stars", 3);
        store.put2(7, "seven");
        int stars = store.get2("stars");
        assertEquals(3, stars);
        assertEquals("seven", store.<String>get2(7));
        assertEquals("none", store.getOrDefault2("missing", "none"));

        store.remove2("stars");
        assertFalse(store.contains2("stars"));
        assertEquals(Integer.valueOf(0), store.getOrDefault2("stars", 0));
        store.clear3();
        assertFalse(store.contains2(7));
    }

    @Test
    public void aStoredNullIsAValueNotAMissingKey() {
        KeyValueStore store = new HashMapStore();
        store.put2("name", null);
        assertTrue(store.contains2("name"));
        assertNull(store.getOrDefault2("name", "default"));
    }
}
