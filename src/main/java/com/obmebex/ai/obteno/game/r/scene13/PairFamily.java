/*
 * Wraps two entities in an unmodifiable list, in argument order; step two passes the last two
 * heads this way.
 */
package com.obmebex.ai.obteno.game.r.scene13;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairFamily {
	public static List of(Object partnerEntity, Object childEntity) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{partnerEntity, childEntity});
	}
}
