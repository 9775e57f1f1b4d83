package com.obmebex.ai.obteno.game.review.game67;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectQuadListA {

	/**
	 * Copies the four arguments, in call order, into a new array passed to ImmutableListFactory.
	 */
	public static List listOfFour (Object p1, Object p2, Object p3, Object p4) {

		return ImmutableListFactory.unmodifiableListOf(new Object[]{p1, p2, p3, p4});

	}

}
