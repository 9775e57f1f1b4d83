/*
 * Wraps a single value in a one-element list, built through the shared immutable list factory.
 */
package com.obmebex.ai.obteno.game.x.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 辅助创建列表
 *
 */
public final class ListHelper {

	/**
	 * 创建单元素列表
	 */
	public static List toList(Object value) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{value});
	}
}
