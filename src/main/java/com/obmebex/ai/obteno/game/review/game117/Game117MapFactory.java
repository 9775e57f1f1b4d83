/*
 * Builds a map from seven key-value pairs by wrapping each pair in an entry and handing the entry
 * array to a shared entry-based factory.
 */
package com.obmebex.ai.obteno.game.review.game117;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

/**
 * define map builder.
 *
 */
public final class Game117MapFactory {

	/**
	 * All fourteen arguments are required, and pairs keep argument order: k0 goes with v0, through
	 * k6 with v6.
	 */
	public static Map toMap(
			Object k0, Object v0, 
			Object k1, Object v1, 
			Object k2, Object v2, 
			Object k3, Object v3, 
			Object k4, Object v4, 
			Object k5, Object v5, 
			Object k6, Object v6) {

		// SimpleEntry itself accepts null keys and values, so any rejection of nulls or duplicate
		// keys happens inside ofEntries.
		return EntryMapFactory.ofEntries(new Map.Entry[]{
			new AbstractMap.SimpleEntry<Object, Object>(k0, v0), 
			new AbstractMap.SimpleEntry<Object, Object>(k1, v1), 
			new AbstractMap.SimpleEntry<Object, Object>(k2, v2), 
			new AbstractMap.SimpleEntry<Object, Object>(k3, v3), 
			new AbstractMap.SimpleEntry<Object, Object>(k4, v4),
			new AbstractMap.SimpleEntry<Object, Object>(k5, v5), 
			new AbstractMap.SimpleEntry<Object, Object>(k6, v6)});
	}
}
