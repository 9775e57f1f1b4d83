/*
 * Builds a Map from exactly ten key-value pairs by wrapping each pair in an
 * AbstractMap.SimpleEntry and handing the array, in argument order, to
 * com.obmebex.ai.obteno.game.family.EntryMapFactory.ofEntries, whose result is returned as is.
 */
package com.obmebex.ai.obteno.game.u.scene19;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryMapFactory {
    /**
     * Returns a raw Map, so callers get no compile-time key or value types, and this class
     * declares no overload for fewer pairs. Each call allocates a new array and ten new entries.
     */
    public static Map of(
            Object key0,
            Object value0,
            Object key1,
            Object value1,
            Object key2,
            Object value2,
            Object key3,
            Object value3,
            Object key4,
            Object value4,
            Object key5,
            Object value5,
            Object key6,
            Object value6,
            Object key7,
            Object value7,
            Object key8,
            Object value8,
            Object key9,
            Object value9) {
        // The array is created as a raw Map.Entry[] because Java does not allow creating arrays of
        // a parameterized type. SimpleEntry accepts null keys and values and nothing here checks
        // for repeated keys, so how nulls or duplicates are handled is decided by ofEntries.
        return com.obmebex.ai.obteno.game.family.EntryMapFactory.ofEntries(
                new Map.Entry[] {
                        new AbstractMap.SimpleEntry<>(key0, value0),
                        new AbstractMap.SimpleEntry<>(key1, value1),
                        new AbstractMap.SimpleEntry<>(key2, value2),
                        new AbstractMap.SimpleEntry<>(key3, value3),
                        new AbstractMap.SimpleEntry<>(key4, value4),
                        new AbstractMap.SimpleEntry<>(key5, value5),
                        new AbstractMap.SimpleEntry<>(key6, value6),
                        new AbstractMap.SimpleEntry<>(key7, value7),
                        new AbstractMap.SimpleEntry<>(key8, value8),
                        new AbstractMap.SimpleEntry<>(key9, value9)
                }
        );
    }
}
