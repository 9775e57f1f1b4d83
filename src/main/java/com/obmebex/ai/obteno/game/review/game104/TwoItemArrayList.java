/*
 * Gives a static helper that puts two objects, in order, into a new array and returns the list
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.review.game104;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 创建一个 Array 的 List
 */
public final class TwoItemArrayList {

	public static List toArrayList2 (Object a, Object b) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
	}

}
