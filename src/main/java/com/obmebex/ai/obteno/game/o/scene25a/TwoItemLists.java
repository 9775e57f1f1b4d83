/*
 * Wraps first and second in a new Object array and returns, as a raw List, the result of
 * ImmutableListFactory.unmodifiableListOf applied to it.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Factory for creating two-item lists.
 */
public final class TwoItemLists {
	
	public static List listOf(Object first, Object second) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
	}
}
