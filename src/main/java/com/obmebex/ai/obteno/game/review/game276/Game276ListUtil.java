/*
 * Packs two objects, in argument order, into a list that ImmutableListFactory builds from a
 * two-element array.
 */
package com.obmebex.ai.obteno.game.review.game276;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Game276ListUtil {
	/** 
	 * 将两个对象组合成列表
	*/
	public static List combineToList(Object familyOneMeta, Object familyTwoMeta) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {familyOneMeta,familyTwoMeta});
	}

}
