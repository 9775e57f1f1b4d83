/*
 * Builds a list from exactly eight objects by placing them, in argument order, in a new array for
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.w.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListFactory {
	public static List of(Object item1, Object item2, Object item3, Object item4, Object item5, Object item6, Object item7, Object item8){
		return ImmutableListFactory.unmodifiableListOf(new Object[]{ item1, item2, item3, item4, item5, item6, item7, item8 });
	}
}
