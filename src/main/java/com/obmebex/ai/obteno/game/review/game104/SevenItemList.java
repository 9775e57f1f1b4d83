/*
 * Gives a static helper that puts seven objects, in argument order, into a new array and returns
 * the list ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.review.game104;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 七个元素
 */
public final class SevenItemList {

	public static List toList7 (Object a, Object b, Object c, Object d, Object e, Object f, Object g) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d, e, f, g});
	}

}
