/*
 * Packs six arguments, in call order, into a new array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.v.scene32;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SixObjectListFactory {

	public static List toList(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{p0, p1, p2, p3, p4, p5});
	}
}
