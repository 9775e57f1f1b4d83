/*
 * Wraps one object in a one-element list through ImmutableListFactory, so the root word can lead a
 * concatenation with the word pool.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleObjectList {

	public static List asList(Object o) {
		return  ImmutableListFactory.unmodifiableListOf(new Object[] { o });
	}
}
