package com.obmebex.ai.obteno.game.u.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

// Wraps a single object in a List.
public final class SingleObjectListsCopy {
	/**
	 * Same body as SingleObjectLists.toList; callers receive a raw List with no element type.
	 */
	public static List toList(Object object) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{object});
	}
}
