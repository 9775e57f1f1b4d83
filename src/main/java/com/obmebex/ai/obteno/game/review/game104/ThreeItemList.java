/*
 * Gives a static helper that puts three objects, in argument order, into a new array and returns
 * the list ImmutableListFactory builds from it.
 */
package com.obmebex.ai.obteno.game.review.game104;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 三个元素
 */
public final class ThreeItemList {

	public static List toList3 (Object a, Object b, Object c) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c});
	}

}
