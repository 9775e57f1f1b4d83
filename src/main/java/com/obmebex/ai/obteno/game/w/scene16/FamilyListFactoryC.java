/*
 * Packs three objects in argument order into a fresh array and returns unmodifiableListOf's raw
 * List.
 */
package com.obmebex.ai.obteno.game.w.scene16;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyListFactoryC {

	public static List toList(Object objA, Object objB, Object objC) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{objA, objB, objC});
	}
	
}
