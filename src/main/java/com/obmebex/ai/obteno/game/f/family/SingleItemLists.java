/*
 * Returns the list ImmutableListFactory.unmodifiableListOf makes from a new array holding only the
 * given object.
 */
package com.obmebex.ai.obteno.game.f.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemLists {

	public static List toList(Object t) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {t});
	}
}
