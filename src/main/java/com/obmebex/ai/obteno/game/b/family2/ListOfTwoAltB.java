/*
 * Static helper that holds no state and turns two objects into an unmodifiable list.
 */
package com.obmebex.ai.obteno.game.b.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 快速创建list的工具类
 */
public final class ListOfTwoAltB {
	
	/**
	* 将参数交给{@link ImmutableListFactory}生成list
	*/
	public static List of(final Object e0, final Object e1){
		// Argument order is kept, so e0 is at index 0 and e1 is at index 1.
		return ImmutableListFactory.unmodifiableListOf(new Object[]{e0, e1});
	}

}
