package com.obmebex.ai.obteno.game.m.scene9;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/** 由 8 个元素组成的列表 */
public final class EightItemFamilyListB {
    /**
     * Passes exactly eight arguments, in order, to unmodifiableListOf. The body is identical to
     * EightItemFamilyListA and C.
     */
    public static List of(Object i1, Object i2, Object i3, Object i4, Object i5, Object i6, Object i7, Object i8) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{i1, i2, i3, i4, i5, i6, i7, i8});
    }
}
