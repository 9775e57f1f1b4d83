/*
 * Builds a map from five key-value pairs. Each pair is wrapped, in argument order, in an
 * AbstractMap.SimpleEntry, and the five entries go as one array to EntryMapFactory.ofEntries,
 * whose result is returned.
 */
package com.obmebex.ai.obteno.game.review.game157;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

public final class FivePairMap {
    public static Map of(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4, Object key5, Object value5) {
        // This method does no checking of its own, so how null or repeated keys are treated is
        // decided entirely inside ofEntries.
        return EntryMapFactory.ofEntries(new Map.Entry[]{
                new AbstractMap.SimpleEntry<>(key1, value1),
                new AbstractMap.SimpleEntry<>(key2, value2),
                new AbstractMap.SimpleEntry<>(key3, value3),
                new AbstractMap.SimpleEntry<>(key4, value4),
                new AbstractMap.SimpleEntry<>(key5, value5)
        });
    }
}
