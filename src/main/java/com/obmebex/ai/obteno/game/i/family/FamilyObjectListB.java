/*
 * Like FamilyObjectListA, hands one object as a one-element array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.i.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyObjectListB{

	public static List asList(Object j) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{j});
	}
	
	
}
