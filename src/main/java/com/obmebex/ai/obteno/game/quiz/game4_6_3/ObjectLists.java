/*
 * Wraps one element in a list by passing a one-element array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.quiz.game4_6_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectLists {
	public static List asList(Object element) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {element});
	}
}
