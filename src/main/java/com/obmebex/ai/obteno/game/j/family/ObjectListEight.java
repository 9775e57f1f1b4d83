package com.obmebex.ai.obteno.game.j.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 只有8个对象的列表
 */
public final class ObjectListEight {

	/**
	 * Argument order is element order: o1 goes to index 0 and o8 to index 7.
	 */
	public static List of(Object o1, Object o2, Object o3, Object o4, Object o5, Object o6, Object o7, Object o8) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2, o3, o4, o5, o6, o7, o8});
	}
}
