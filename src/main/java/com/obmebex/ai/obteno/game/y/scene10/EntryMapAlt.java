/*
 * Builds a map from ten pairs the same way EntryMap does, but with non-final parameters.
 * YScene10World builds its foot target table with it: the leading arguments 1, 6, 2, 8 map pose 1
 * to foot 6 and pose 2 to foot 8.
 */
package com.obmebex.ai.obteno.game.y.scene10;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryMapAlt {
    public static Map create(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4, Object k5, Object v5, Object k6, Object v6, Object k7, Object v7, Object k8, Object v8, Object k9, Object v9, Object k10, Object v10) {
        return EntryMapFactory.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry(k1, v1), new AbstractMap.SimpleEntry(k2, v2), new AbstractMap.SimpleEntry(k3, v3), new AbstractMap.SimpleEntry(k4, v4), new AbstractMap.SimpleEntry(k5, v5), new AbstractMap.SimpleEntry(k6, v6), new AbstractMap.SimpleEntry(k7, v7), new AbstractMap.SimpleEntry(k8, v8), new AbstractMap.SimpleEntry(k9, v9), new AbstractMap.SimpleEntry(k10, v10)});
    }
}
