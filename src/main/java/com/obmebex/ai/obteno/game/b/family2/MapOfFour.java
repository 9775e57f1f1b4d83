/*
 * Builds a raw Map from four key-value pairs by wrapping each pair as an entry for the shared map
 * factory.
 */
package com.obmebex.ai.obteno.game.b.family2;

import com.obmebex.ai.obteno.game.family.EntryMapFactory;

import java.util.AbstractMap;
import java.util.Map;

/**
 * 快速创建map的工具类
 */
public final class MapOfFour {
	
	/**
	* 将键值对交给{@link EntryMapFactory}生成map
	*/
	public static Map of(final Object k0, final Object v0, final Object k1, final Object v1, final Object k2, final Object v2, final Object k3, final Object v3){
		// Entries keep argument order; what duplicate keys do depends on EntryMapFactory.
		return EntryMapFactory.ofEntries(new Map.Entry[]{new AbstractMap.SimpleEntry<>(k0, v0), new AbstractMap.SimpleEntry<>(k1, v1), new AbstractMap.SimpleEntry<>(k2, v2), new AbstractMap.SimpleEntry<>(k3, v3)});
	}

}
