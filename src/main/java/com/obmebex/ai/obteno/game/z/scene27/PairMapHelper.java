/*
 * Builds a map from nine key/value arguments by wrapping each pair in a map entry and handing all
 * nine entries, in argument order, to EntryMapFactory.ofEntries.
 */
package com.obmebex.ai.obteno.game.z.scene27;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

/**
 * Builds a map from nine key/value pairs.
 */
public final class PairMapHelper {

    /**
     * The raw Map return type means callers get unchecked keys and values and must cast them
     * themselves.
     */
    public static Map toMap(
            Object k1, Object v1,
            Object k2, Object v2,
            Object k3, Object v3,
            Object k4, Object v4,
            Object k5, Object v5,
            Object k6, Object v6,
            Object k7, Object v7,
            Object k8, Object v8,
            Object k9, Object v9) {
        // Entry i holds argument pair i, so k1/v1 comes first in the array and k9/v9 comes last.
        return EntryMapFactory.ofEntries(new Map.Entry[]{
                new AbstractMap.SimpleEntry<>(k1, v1),
                new AbstractMap.SimpleEntry<>(k2, v2),
                new AbstractMap.SimpleEntry<>(k3, v3),
                new AbstractMap.SimpleEntry<>(k4, v4),
                new AbstractMap.SimpleEntry<>(k5, v5),
                new AbstractMap.SimpleEntry<>(k6, v6),
                new AbstractMap.SimpleEntry<>(k7, v7),
                new AbstractMap.SimpleEntry<>(k8, v8),
                new AbstractMap.SimpleEntry<>(k9, v9)});
    }
}
