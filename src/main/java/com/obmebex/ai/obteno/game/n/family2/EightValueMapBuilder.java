/*
 * Packs four key-value pairs into a map by wrapping each pair in a SimpleEntry and passing the
 * entries to a shared entry-based map factory.
 */
package com.obmebex.ai.obteno.game.n.family2;

import java.util.AbstractMap;
import java.util.Map;

public final class EightValueMapBuilder {
    public static Map toMap(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4) {
        // Entries go in argument order, key1 with value1 at index 0 through key4 with value4 at
        // index 3.
        return com.obmebex.ai.obteno.game.family.EntryMapFactory.ofEntries(
                        new Map.Entry[] {
                            new AbstractMap.SimpleEntry<>(key1, value1),
                            new AbstractMap.SimpleEntry<>(key2, value2),
                            new AbstractMap.SimpleEntry<>(key3, value3),
                            new AbstractMap.SimpleEntry<>(key4, value4)
                        });
    }
}
