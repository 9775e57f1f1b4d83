/*
 * Puts three objects, in argument order, into an array and returns ImmutableListFactory's list
 * built from it.
 */
package com.obmebex.ai.obteno.game.review.game26;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 由三个元素构建列表。
 */
public final class TripleListFactory {

	public static List of(Object x1, Object x2, Object x3) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] { x1, x2, x3 });

	}
}
