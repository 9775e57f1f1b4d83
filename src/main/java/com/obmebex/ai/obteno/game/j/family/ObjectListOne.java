package com.obmebex.ai.obteno.game.j.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 只有1个对象的列表
 */
public final class ObjectListOne {

	/**
	 * Builds a new one-element array each call; a null o1 becomes its element.
	 */
	public static List wrap(Object o1) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{o1});
	}
}
