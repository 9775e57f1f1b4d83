package com.obmebex.ai.obteno.game.review.game151;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Builds a list of the four given items.
 */
public final class FourItemListTwo {

	/**
	 * Returns a raw List, so elements come back with unchecked types.
	 */
	public static List of(Object item1, Object item2, Object item3, Object item4) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] { item1, item2, item3, item4 });
	}

}
