/*
 * Wraps one object as the only element of a list built by ImmutableListFactory.unmodifiableListOf,
 * in the same way as ObjectListHelper.
 */
package com.obmebex.ai.obteno.game.z.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListHelperAlt {

	public static List toList(Object setObj) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{setObj});
	}
}
