/*
 * Wraps one object as the only element of a list built by ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.z.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListHelper {

	public static List toList(Object setObj) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{setObj});
	}
}
