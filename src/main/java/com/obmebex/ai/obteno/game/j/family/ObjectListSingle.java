/*
 * Puts one element into a fresh one-slot array and hands it to ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.j.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 只有1个对象的列表
 */
public final class ObjectListSingle {

	public static List wrap(Object element) {
		return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
	}
}
