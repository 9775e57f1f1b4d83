/*
 * Puts three objects, in argument order, into a list built by ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.c.scene9;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 由三个对象组成的 List。
 */
public final class Triples {
	public static List of(final Object a, final Object b, final Object c) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c});
	}
}
