/*
 * Gives a static helper that puts four objects, in argument order, into a new array and returns
 * the list ImmutableListFactory builds from it.
 */
package com.obmebex.ai.obteno.game.review.game104;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FourItemList {

	public static List toList4 (Object a, Object b, Object c, Object d) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d});
	}

}
