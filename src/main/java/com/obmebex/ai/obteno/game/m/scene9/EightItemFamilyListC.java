/*
 * Builds a list of eight arguments, in call order, through
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.m.scene9;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/** 由 8 个元素组成的列表 */
public final class EightItemFamilyListC {
    /**
     * Returns a raw List, so callers must cast elements themselves.
     */
    public static List of(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3, e4, e5, e6, e7, e8});
    }
}
