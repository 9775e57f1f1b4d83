package com.obmebex.ai.obteno.game.j.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 只有1个对象的列表
 */
public final class ObjectListOne {

	/**
	 * Builds a new one-element array each call; a null element is kept as it is.
	 */
	public static List wrap(Object element) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
	}
}
