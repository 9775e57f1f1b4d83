/*
 * Wraps two objects in an ordered two-element list; the world uses it to mark the first two choice
 * slots as the pair to be matched.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_4;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairObjectList2 {

	public static List asList(Object first, Object second) {
		return  ImmutableListFactory.unmodifiableListOf(new Object[] { first, second });
	}
}
