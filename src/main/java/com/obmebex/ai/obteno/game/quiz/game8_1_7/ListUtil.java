package com.obmebex.ai.obteno.game.quiz.game8_1_7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Gives IndexMatchStrategy a one-element target list in QuizGame8_1_7World.
 */
public final class ListUtil {

	/**
	 * 把单个值包装成{@link List}。
	 * @param input 需要包装的值
	 * @return 只含该值的列表
	 */
	public static List toList(Object input) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{input});
	}
}
