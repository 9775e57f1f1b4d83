/*
 * The same three-value list builder as the R quiz's ListFactory, keeping the argument order.
 */
package com.obmebex.ai.obteno.game.s.quiz;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class Lists {

	public static List listOf(Object item1, Object item2, Object item3) {
		// Nulls are passed on unchanged.
		return ImmutableListFactory.unmodifiableListOf(new Object[] { item1, item2, item3 });
	}
}
