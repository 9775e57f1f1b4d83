package com.obmebex.ai.obteno.game.family;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds an unmodifiable map from entries, as {@code Map.ofEntries} does: a null entry, key or
 * value, or a key given twice, is rejected.
 */
public final class EntryMapFactory {

    private EntryMapFactory() {
    }

    @SafeVarargs
    public static <K, V> Map<K, V> ofEntries(Map.Entry<? extends K, ? extends V>... entries) {
        Map<K, V> map = new HashMap<>(entries.length * 2);
        for (Map.Entry<? extends K, ? extends V> entry : entries) {
            K key = entry.getKey();
            V value = entry.getValue();
            if (key == null || value == null) {
                throw new NullPointerException("null key or value");
            }
            if (map.put(key, value) != null) {
                throw new IllegalArgumentException("duplicate key: " + key);
            }
        }
        return Collections.unmodifiableMap(map);
    }
}
