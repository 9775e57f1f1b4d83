/*
 * Wraps two objects in an unmodifiable two-element list; the world uses it to register its two
 * buttons.
 */
package com.obmebex.ai.obteno.game.y.scene37;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairFactory {
	
	public static List createPair(Object first, Object second) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {first, second});
	}
	
}
