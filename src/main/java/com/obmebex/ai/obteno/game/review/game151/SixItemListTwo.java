/*
 * Puts its six arguments, in order, into an array and passes it to
 * ImmutableListFactory.unmodifiableListOf. It returns a raw List that has no element type.
 */
package com.obmebex.ai.obteno.game.review.game151;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Builds a list of the six given items.
 */
public final class SixItemListTwo {

	public static List of(Object item1, Object item2, Object item3, Object item4, Object item5, Object item6) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] { item1, item2, item3, item4, item5, item6 });
	}

}
