/*
 * Packs the five arguments, in call order, into one array and returns the unmodifiable list that
 * ImmutableListFactory builds from it.
 */
package com.obmebex.ai.obteno.game.u.family2;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListOfFive {
	public static List listOf(Object arg1, Object arg2, Object arg3, Object arg4, Object arg5) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {
				arg1, arg2, arg3, arg4, arg5
		});
	}
}
