/*
 * Builds a map from exactly nine key-value pairs by wrapping each pair in a SimpleEntry and
 * handing the nine entries, in argument order, to EntryMapFactory.ofEntries.
 */
package com.obmebex.ai.obteno.game.y.family;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

public final class MapBuilder {

    /**
     * Raw types leave keys and values as unchecked Object. Any other number of pairs needs a
     * different method, and how repeated or null keys end up is left to ofEntries.
     */
    public static Map of(Object key1, Object value1, Object key2, Object value2, Object key3, Object value3, Object key4, Object value4, Object key5, Object value5, Object key6, Object value6, Object key7, Object value7, Object key8, Object value8, Object key9, Object value9) {
        AbstractMap.SimpleEntry e1 = new AbstractMap.SimpleEntry(key1, value1);
        AbstractMap.SimpleEntry e2 = new AbstractMap.SimpleEntry(key2, value2);
        AbstractMap.SimpleEntry e3 = new AbstractMap.SimpleEntry(key3, value3);
        AbstractMap.SimpleEntry e4 = new AbstractMap.SimpleEntry(key4, value4);
        AbstractMap.SimpleEntry e5 = new AbstractMap.SimpleEntry(key5, value5);
        AbstractMap.SimpleEntry e6 = new AbstractMap.SimpleEntry(key6, value6);
        AbstractMap.SimpleEntry e7 = new AbstractMap.SimpleEntry(key7, value7);
        AbstractMap.SimpleEntry e8 = new AbstractMap.SimpleEntry(key8, value8);
        AbstractMap.SimpleEntry e9 = new AbstractMap.SimpleEntry(key9, value9);
        return EntryMapFactory.ofEntries(new Map.Entry[]{e1, e2, e3, e4, e5, e6, e7, e8, e9});
    }
}
