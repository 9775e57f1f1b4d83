package com.obmebex.ai.obteno.game.y.scene31;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Builds a list holding the two given objects.
 */
public final class PairList {

	/**
	 * Returns a raw two-element list in argument order; callers cast it to the element type they
	 * need.
	 */
	public static List of(Object a, Object b){
		return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
	}
}
