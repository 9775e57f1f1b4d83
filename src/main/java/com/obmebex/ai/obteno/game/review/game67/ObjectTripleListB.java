package com.obmebex.ai.obteno.game.review.game67;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectTripleListB {

		/**
		 * Same three-slot packing as ObjectTripleListA, with arguments kept in call order.
		 */
		public static List listOfThree (Object p1, Object p2, Object p3) {

		return ImmutableListFactory.unmodifiableListOf(new Object[]{p1, p2, p3});

	}

}
