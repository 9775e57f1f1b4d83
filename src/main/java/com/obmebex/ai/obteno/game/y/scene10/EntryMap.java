/*
 * Builds a map from exactly ten key/value pairs by wrapping each pair in an
 * AbstractMap.SimpleEntry and passing the array to EntryMapFactory.ofEntries. YScene10World builds
 * its hand target table with it.
 */
package com.obmebex.ai.obteno.game.y.scene10;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryMap {
    public static Map create(final Object k1, final Object v1, final Object k2, final Object v2, final Object k3, final Object v3, final Object k4, final Object v4, final Object k5, final Object v5, final Object k6, final Object v6, final Object k7, final Object v7, final Object k8, final Object v8, final Object k9, final Object v9, final Object k10, final Object v10) {
        // Arguments pair up in order, so create(1, 1, 2, 6, ...) maps 1 to 1 and 2 to 6.
        return EntryMapFactory.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry(k1, v1), new AbstractMap.SimpleEntry(k2, v2), new AbstractMap.SimpleEntry(k3, v3), new AbstractMap.SimpleEntry(k4, v4), new AbstractMap.SimpleEntry(k5, v5), new AbstractMap.SimpleEntry(k6, v6), new AbstractMap.SimpleEntry(k7, v7), new AbstractMap.SimpleEntry(k8, v8), new AbstractMap.SimpleEntry(k9, v9), new AbstractMap.SimpleEntry(k10, v10)});
    }
}
