/*
 * Builds a map from exactly four key-value pairs. It wraps each pair in an AbstractMap.SimpleEntry
 * and hands the entries to EntryMapFactory.
 */
package com.obmebex.ai.obteno.game.review.game36;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryMaps {

    /**
     * Entries reach the factory in argument order, with k1 and v1 first.
     */
    public static <Key, Value> Map<Key, Value> fromPairs(Key k1, Value v1, Key k2, Value v2, Key k3, Value v3, Key k4, Value v4) {
        return EntryMapFactory.ofEntries(new Map.Entry[]{
            new AbstractMap.SimpleEntry<>(k1, v1),
            new AbstractMap.SimpleEntry<>(k2, v2),
            new AbstractMap.SimpleEntry<>(k3, v3),
            new AbstractMap.SimpleEntry<>(k4, v4)});
    }
}
