package com.obmebex.ai.obteno.game.m.scene9;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/** 由 5 个元素组成的列表 */
public final class FiveItemFamilyList {
    /**
     * Passes exactly five arguments, in order, to unmodifiableListOf and returns a raw List.
     */
    public static List of(Object i1, Object i2, Object i3, Object i4, Object i5) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{i1, i2, i3, i4, i5});
    }
}
