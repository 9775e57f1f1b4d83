/*
 * Same body as SingletonListHelper.wrap: the item goes into a one-element array that is passed to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.q.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingletonListUtil {

	public static List wrap(Object item) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
	}

}
