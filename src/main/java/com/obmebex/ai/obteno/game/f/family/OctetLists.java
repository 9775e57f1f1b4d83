/*
 * Packs eight objects, in argument order, into a new eight-element array and returns the list
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.f.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class OctetLists {

	public static List toList(Object t1, Object t2, Object t3, Object t4, Object t5, Object t6, Object t7, Object t8) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {t1, t2, t3, t4, t5, t6, t7, t8});
	}
}
