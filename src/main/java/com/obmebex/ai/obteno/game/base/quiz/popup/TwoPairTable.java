/*
 * Wraps two key/value pairs, in argument order, in SimpleEntry objects and returns the map
 * EntryMapFactory.ofEntries builds from them.
 */
package com.obmebex.ai.obteno.game.base.quiz.popup;

import java.util.AbstractMap;
import java.util.Map;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

public final class TwoPairTable {
    public static Map of(final Object key1, final Object value1, final Object key2, final Object value2) {
        return EntryMapFactory.ofEntries(new Map.Entry[] {
                new AbstractMap.SimpleEntry<>(key1, value1),
                new AbstractMap.SimpleEntry<>(key2, value2) });
    }
}
