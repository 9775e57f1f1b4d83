package com.obmebex.ai.obteno.game.u.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

// Wraps a single object in a List.
public final class SingleObjectLists {
	/**
	 * The array always has exactly one slot, so null is passed as one element.
	 */
	public static List toList(Object object) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{object});
	}
}
