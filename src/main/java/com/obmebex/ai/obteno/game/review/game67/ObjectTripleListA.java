package com.obmebex.ai.obteno.game.review.game67;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectTripleListA {

	/**
	 * Puts the three arguments, in order, into a fresh array for ImmutableListFactory.
	 */
	public static List listOfThree (Object arg0, Object arg1, Object arg2) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{arg0, arg1, arg2});
	}

}
