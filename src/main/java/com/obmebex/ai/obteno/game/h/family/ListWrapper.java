package com.obmebex.ai.obteno.game.h.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Wraps a single element in a list.
 */
public final class ListWrapper {
	/**
	 * Same body as SingleListFactory.toList, built from a new one-element array.
	 */
	public static List wrapInList(Object element) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
	}

}
