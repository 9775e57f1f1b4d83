/*
 * Wraps a single value in an unmodifiable one-element list so it can be concatenated with other
 * lists.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectLists {

	public static List toList(Object element) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {element});
	}
}
