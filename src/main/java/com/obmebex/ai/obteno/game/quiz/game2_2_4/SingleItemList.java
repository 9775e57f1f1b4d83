/*
 * Wraps one object in an unmodifiable one-element list, used for the single target slot in answer
 * matching.
 */
package com.obmebex.ai.obteno.game.quiz.game2_2_4;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 将单个元素包装为列表
 */
public final class SingleItemList {

	public static List wrapAsList (final Object element) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {element});
	}

}
