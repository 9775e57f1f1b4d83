/*
 * Wraps the five arguments in an array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf builds from it. BDialogue1Asset uses it for its preload
 * word list.
 */
package com.obmebex.ai.obteno.game.b.dialogue1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListHelper {
	
	public static List toList(Object o1, Object o2, Object o3, Object o4, Object o5) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2, o3, o4, o5});
	}
}
