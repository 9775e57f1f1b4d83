/*
 * Gives a static helper that puts two objects, in order, into a new array and returns the list
 * ImmutableListFactory builds from it.
 */
package com.obmebex.ai.obteno.game.review.game104;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 两个元素
 */
public final class TwoItemList {

	public static List toList2 (Object a, Object b) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
	}

}
