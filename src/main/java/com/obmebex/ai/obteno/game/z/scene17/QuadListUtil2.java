/*
 * Wraps its four arguments, in argument order, in an array and returns the list the factory builds
 * from it.
 */
package com.obmebex.ai.obteno.game.z.scene17;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 辅助转换为 list，要求4个
 */
public final class QuadListUtil2 {

	public static List build(Object e1, Object e2, Object e3, Object e4) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3, e4});
	}
}
