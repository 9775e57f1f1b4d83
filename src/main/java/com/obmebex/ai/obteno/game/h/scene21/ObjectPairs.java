/*
 * Builds a raw List of left then right by passing a new two-element array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.h.scene21;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectPairs {

	public static List pairOf(final Object left, final Object right) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{left,right});
	}
}
