/*
 * Wraps each of three key/value pairs, in argument order, in an AbstractMap.SimpleEntry and
 * returns the map that EntryMapFactory.ofEntries builds from the resulting entry array.
 */
package com.obmebex.ai.obteno.game.base.quiz.popup;

import java.util.AbstractMap;
import java.util.Map;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

public final class ThreePairMap {
    public static Map of(final Object key1, final Object value1, final Object key2, final Object value2, final Object key3, final Object value3) {
        return EntryMapFactory.ofEntries(new Map.Entry[] {
                new AbstractMap.SimpleEntry<>(key1, value1),
                new AbstractMap.SimpleEntry<>(key2, value2),
                new AbstractMap.SimpleEntry<>(key3, value3) });
    }
}
