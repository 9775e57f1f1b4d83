/*
 * Wraps two arguments, first then second, in an array and returns
 * ImmutableListFactory.unmodifiableListOf of that array.
 */
package com.obmebex.ai.obteno.game.u.family2;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListOfTwo {
	public static List listOf(Object arg1, Object arg2) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {arg1, arg2});
	}
}
