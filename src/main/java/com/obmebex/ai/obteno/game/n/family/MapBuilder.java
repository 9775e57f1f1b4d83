/*
 * Builds a Map from exactly seven key/value pairs by wrapping each pair in an
 * AbstractMap.SimpleEntry. It hands the seven-entry array to EntryMapFactory.ofEntries and returns
 * that result as a raw Map.
 */
package com.obmebex.ai.obteno.game.n.family;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

public final class MapBuilder {

    /**
     * 用七组键值对构造 Map
     */
    public static Map createMap(final Object key1, final Object value1, final Object key2, final Object value2,
            final Object key3, final Object value3, final Object key4, final Object value4,
            final Object key5, final Object value5, final Object key6, final Object value6,
            final Object key7, final Object value7) {

        // The array keeps argument order, key1 first; this method checks nothing, so null or
        // repeated keys are handled however ofEntries handles them.
        return EntryMapFactory.ofEntries(new Map.Entry[]{
            new AbstractMap.SimpleEntry<>(key1, value1),
            new AbstractMap.SimpleEntry<>(key2, value2),
            new AbstractMap.SimpleEntry<>(key3, value3),
            new AbstractMap.SimpleEntry<>(key4, value4),
            new AbstractMap.SimpleEntry<>(key5, value5),
            new AbstractMap.SimpleEntry<>(key6, value6),
            new AbstractMap.SimpleEntry<>(key7, value7)
        });
    }
}
