/*
 * Builds a map from four key-value pairs by wrapping each pair in an AbstractMap.SimpleEntry and
 * passing the four entries, in argument order, to EntryMapFactory.ofEntries.
 */
package com.obmebex.ai.obteno.game.i.family2;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;
import java.util.AbstractMap;
import java.util.Map;

public final class EightArgMap {
    public static Map of(Object k1, Object v1, Object k2, Object v2,
                         Object k3, Object v3, Object k4, Object v4) {
        return EntryMapFactory.ofEntries(new Map.Entry[] {
                new AbstractMap.SimpleEntry<>(k1, v1),
                new AbstractMap.SimpleEntry<>(k2, v2),
                new AbstractMap.SimpleEntry<>(k3, v3),
                new AbstractMap.SimpleEntry<>(k4, v4)
        });
    }
}
