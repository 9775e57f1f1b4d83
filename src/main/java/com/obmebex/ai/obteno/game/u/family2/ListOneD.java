/*
 * Places its only argument in a one-element array and hands back ImmutableListFactory's
 * unmodifiable list of it.
 */
package com.obmebex.ai.obteno.game.u.family2;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class ListOneD {
	public static List listOf(Object arg) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {arg});
	}
}
