package app.obteno.text;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Builds an unmodifiable map entry, as {@code Map.entry} does: a null key or value is rejected.
 */
public final class MapEntries {

    private MapEntries() {
    }

    public static <K, V> Map.Entry<K, V> of(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException("null key or value");
        }
        return new AbstractMap.SimpleImmutableEntry<>(key, value);
    }
}
