/*
 * Wraps three values, in argument order, in a list made by ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.r.quiz;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class ListFactory {

	public static List listOf(Object one, Object two, Object three) {
		// Nulls go into the array unchanged.
		return ImmutableListFactory.unmodifiableListOf(new Object[] { one, two, three });
	}
}
