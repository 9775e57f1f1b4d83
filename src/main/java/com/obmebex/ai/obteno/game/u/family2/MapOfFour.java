/*
 * Builds a four-entry map from alternating key and value arguments.
 */
package com.obmebex.ai.obteno.game.u.family2;

import java.util.AbstractMap;
import java.util.Map;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

public final class MapOfFour {
	public static Map mapOf(
			Object key1, Object value1, Object key2, Object value2,
			Object key3, Object value3, Object key4, Object value4) {
		// Each key is paired with the value after it in a SimpleEntry, which accepts nulls; what
		// happens with duplicate keys is left to EntryMapFactory.ofEntries.
		Map.Entry[] entries = new Map.Entry[] {
			new AbstractMap.SimpleEntry<>(key1, value1),
			new AbstractMap.SimpleEntry<>(key2, value2),
			new AbstractMap.SimpleEntry<>(key3, value3),
			new AbstractMap.SimpleEntry<>(key4, value4)
		};
		return EntryMapFactory.ofEntries(entries);
	}
}
