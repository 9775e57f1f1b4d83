/*
 * Wraps its one argument in a fresh one-slot array and hands it to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.o.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleObjectListAlt {

	public static List toList(Object item) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
	}

}
