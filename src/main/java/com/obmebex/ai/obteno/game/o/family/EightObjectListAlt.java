/*
 * Packs its eight arguments, in parameter order, into one list that
 * ImmutableListFactory.unmodifiableListOf builds from a fresh array.
 */
package com.obmebex.ai.obteno.game.o.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class EightObjectListAlt {

	public static List toList(Object item0, Object item1, Object item2, Object item3, Object item4, Object item5, Object item6, Object item7) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{item0, item1, item2, item3, item4, item5, item6, item7});
	}

}
