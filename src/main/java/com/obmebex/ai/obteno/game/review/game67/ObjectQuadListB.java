package com.obmebex.ai.obteno.game.review.game67;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectQuadListB {

	/**
	 * Same four-slot packing as ObjectQuadListA, with arguments kept in call order.
	 */
	public static List listOfFour (Object obj0, Object obj1, Object obj2, Object obj3) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{obj0, obj1, obj2, obj3});
	}

}
