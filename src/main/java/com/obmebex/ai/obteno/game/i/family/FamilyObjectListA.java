/*
 * Passes a single object, as a one-element array, to ImmutableListFactory.unmodifiableListOf and
 * returns the list.
 */
package com.obmebex.ai.obteno.game.i.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyObjectListA{

	public static List asList(Object i) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{i});
	}
	
	
}
