/*
 * Builds a raw List from two objects by passing them, left then right, as one array to
 * ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.h.scene21;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectPairLists {

	public static List pairOf(final Object left, final Object right) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{left,right});
	}
}
