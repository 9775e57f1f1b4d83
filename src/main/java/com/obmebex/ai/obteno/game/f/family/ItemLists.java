/*
 * Wraps one object in a new one-element array and returns the list
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.f.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ItemLists {

	public static List toList(Object t1) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {t1});
	}
}
