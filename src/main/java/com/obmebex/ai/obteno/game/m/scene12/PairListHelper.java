/*
 * Wraps two values, left then right, into a two-element list built by ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.m.scene12;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListHelper {

	/**
	 * 构造一个有序二元组。
	 */
	public static List asPairList(Object left, Object right) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{left, right});
	}

}
