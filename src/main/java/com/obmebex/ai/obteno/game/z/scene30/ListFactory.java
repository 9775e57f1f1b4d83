/*
 * Packs exactly five objects, in argument order, into a fresh array and returns the List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.z.scene30;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 创建列表的工厂
 */
public final class ListFactory {

	public static List listOf(Object item1,Object item2,Object item3,Object item4,Object item5) {
		return ImmutableListFactory.unmodifiableListOf(new Object[] {item1,item2,item3,item4,item5});
	}

}
