/*
 * Wraps two values in an unmodifiable two-element list, used here as an exclusion set for
 * sampling.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_6;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairUtil {

	public static List pairToList(Object first, Object second) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
	}
}
