/*
 * Wraps one object in an unmodifiable single-element list built by ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.d.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 家庭对象列表 A
 */
public final class FamilyObjectListA {

	public static List toList(Object obj) {

		return ImmutableListFactory.unmodifiableListOf(new Object[] { obj });

	}
}
