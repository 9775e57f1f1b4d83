package com.obmebex.ai.obteno.game.review.game151;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Builds a list of the four given items.
 */
public final class FourItemListOne {

	/**
	 * Wraps the four items in a new array with no null check here.
	 */
	public static List of(Object item1, Object item2, Object item3, Object item4) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] { item1, item2, item3, item4 });
	}

}
