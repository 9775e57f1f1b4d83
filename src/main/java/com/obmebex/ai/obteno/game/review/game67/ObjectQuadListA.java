/*
 * Puts four arguments, in order, into a new array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf makes from it.
 */
package com.obmebex.ai.obteno.game.review.game67;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectQuadListA {

	public static List listOfFour (Object e1, Object e2, Object e3, Object e4) {

		return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3, e4});

	}

}
