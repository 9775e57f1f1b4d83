/*
 * Wraps any one value into a one-element list by passing a fresh single-slot array to
 * ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.p.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 简单单元素列表工具类。
 */
public final class SingleItemLists {
    public static List wrapSingle(Object value) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{value});
    }
}
