/*
 * Wraps two objects, first argument first, in a fresh array passed to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.v.scene24;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectPairFactory {

	public static List listOf(Object a, Object b) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] { a, b });
	}
}
