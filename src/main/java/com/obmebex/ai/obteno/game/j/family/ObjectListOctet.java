/*
 * Wraps eight arguments, in argument order, into a list from ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.j.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 只有8个对象的列表
 */
public final class ObjectListOctet {

	public static List of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8) {
		// Allocates a fresh eight-slot array on each call.
		return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3, e4, e5, e6, e7, e8});
	}
}
