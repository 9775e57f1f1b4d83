/*
 * Puts left then right into a new two-element array and returns
 * ImmutableListFactory.unmodifiableListOf's result.
 */
package com.obmebex.ai.obteno.game.v.scene24;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectTupleFactory {

	public static List listOf(Object left, Object right) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] { left, right });
	}
}
