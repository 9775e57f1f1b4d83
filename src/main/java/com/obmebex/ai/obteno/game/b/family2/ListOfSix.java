/*
 * Builds a raw List of its six arguments, in call order, through the shared list factory.
 */
package com.obmebex.ai.obteno.game.b.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 快速创建list的工具类
 */
public final class ListOfSix {
	
	/**
	* 将参数交给{@link ImmutableListFactory}生成list
	*/
	public static List of(final Object e0, final Object e1, final Object e2, final Object e3, final Object e4, final Object e5){
		// Nulls go into the array as given.
		return ImmutableListFactory.unmodifiableListOf(new Object[]{e0, e1, e2, e3, e4, e5});
	}

}
