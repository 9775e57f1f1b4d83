/*
 * Wraps three entities in an unmodifiable list, in argument order; step one passes heads 2, 3 and
 * 4 this way.
 */
package com.obmebex.ai.obteno.game.r.scene13;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class TripleFamily {
	public static List of(Object seedEntity, Object conflictEntity, Object parentEntity) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{seedEntity, conflictEntity, parentEntity});
	}
}
