/*
 * Packs seven key/value pairs, in argument order, into AbstractMap.SimpleEntry objects and hands
 * the array to EntryMapFactory.ofEntries, returning the raw Map it builds; VScene18bWorld uses it
 * for its per-animal scale table.
 */
package com.obmebex.ai.obteno.game.v.scene18b;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

public final class EntryMapBuilder {

    /**
     * Takes exactly seven pairs; a table of any other size needs a different call.
     */
    public static Map build(Object k1, Object v1, Object k2, Object v2, Object k3, Object v3, Object k4, Object v4, Object k5, Object v5, Object k6, Object v6, Object k7, Object v7) {
        return EntryMapFactory.ofEntries(new Map.Entry[]{
                new AbstractMap.SimpleEntry(k1, v1),
                new AbstractMap.SimpleEntry(k2, v2),
                new AbstractMap.SimpleEntry(k3, v3),
                new AbstractMap.SimpleEntry(k4, v4),
                new AbstractMap.SimpleEntry(k5, v5),
                new AbstractMap.SimpleEntry(k6, v6),
                new AbstractMap.SimpleEntry(k7, v7),
        });
    }

}
