/*
 * Wraps one object in a one-element list so the root word can lead the letter-voice preload loop.
 */
package com.obmebex.ai.obteno.game.quiz.game1_2_4;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleObjectList2 {

	public static List asList(Object o) {
		return  ImmutableListFactory.unmodifiableListOf(new Object[] { o });
	}
}
