/*
 * Implements KeyValueStore over one HashMap that accepts keys of any type, including null.
 */
package app.store;

import java.util.HashMap;

public class HashMapStore implements KeyValueStore {
    private HashMap<Object, Object> map = new HashMap<>();

    @Override
    public <T> void put(Object key, T value) {

        map.put(key, value);
    }

    @Override
    public <T> T get(Object key) {

        // The cast is unchecked, so a wrong T fails at the caller's assignment rather than here.
        return (T) map.get(key);
    }

    @Override
    public void clear() {

        map.clear();
    }

    /**
     * Exposes the backing map itself, so edits made through it change the store.
     */
    public HashMap<Object, Object> getMap() {

        return map;
    }

    @Override
    public boolean contains(Object key) {

        return map.containsKey(key);
    }

    @Override
    public void remove(Object key) {

        map.remove(key);
    }

    @Override
    public <T> T getOrDefault(Object key, T defaultValue) {

        // Checks containsKey, so a key stored with a null value returns null, not the default.
        if (map.containsKey(key)) {

            return (T) map.get(key);
        }

        return defaultValue;
    }
}
