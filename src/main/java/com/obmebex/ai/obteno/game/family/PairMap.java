package com.obmebex.ai.obteno.game.family;

import java.util.AbstractMap;
import java.util.Map;

public final class PairMap {
    /**
     * Arguments pair up in order: key1 with value1, key2 with value2, and so on. That gives
     * eight entries, and all sixteen arguments are required.
     */
    public static Map toMap(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4, Object key5, Object value5, Object key6, Object value6, Object key7, Object value7, Object key8, Object value8) {
        return EntryMapFactory.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(key1, value1), new AbstractMap.SimpleEntry<>(key2, value2), new AbstractMap.SimpleEntry<>(key3, value3), new AbstractMap.SimpleEntry<>(key4, value4), new AbstractMap.SimpleEntry<>(key5, value5), new AbstractMap.SimpleEntry<>(key6, value6), new AbstractMap.SimpleEntry<>(key7, value7), new AbstractMap.SimpleEntry<>(key8, value8)});
    }
}
