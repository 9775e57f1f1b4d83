/*
 * Wraps the four arguments, in argument order, in a new array and returns whatever
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.review.game306;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FourItemLists {
	public static List listOf(Object item1, Object item2, Object item3, Object item4) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] { item1, item2, item3, item4 });
	}
}
