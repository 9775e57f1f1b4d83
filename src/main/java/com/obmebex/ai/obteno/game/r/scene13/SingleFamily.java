/*
 * Wraps one entity in an unmodifiable list; step three passes the last head this way.
 */
package com.obmebex.ai.obteno.game.r.scene13;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleFamily {
	public static List of(Object entity) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{entity});
	}
}
