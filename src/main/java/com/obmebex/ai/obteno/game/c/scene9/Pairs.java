/*
 * Puts two objects, in argument order, into a list built by ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.c.scene9;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 由两个对象组成的 List。
 */
public final class Pairs {
	public static List of(final Object a, final Object b) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
	}
}
