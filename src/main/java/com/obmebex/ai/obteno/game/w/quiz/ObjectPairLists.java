package com.obmebex.ai.obteno.game.w.quiz;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * {@code List}构造
 */
public final class ObjectPairLists {
	
	/**
	 * 构建含两个元素的{@code List}
	 * 
	 * @param a 元素a
	 * @param b 元素b
	 * @return 含两个元素的{@code List}
	 */
	public static List pairAsList(Object a, Object b) {
		// Order is kept, with a at index 0 and b at index 1. This method does no null check.
		return ImmutableListFactory.unmodifiableListOf(new Object[] {a, b});
	}
}
