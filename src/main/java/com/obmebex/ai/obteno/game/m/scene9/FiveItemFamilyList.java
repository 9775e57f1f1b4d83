/*
 * Packs five arguments, in call order, into an array passed to
 * ImmutableListFactory.unmodifiableListOf, returning a raw List.
 */
package com.obmebex.ai.obteno.game.m.scene9;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/** 由 5 个元素组成的列表 */
public final class FiveItemFamilyList {
    public static List of(Object e1, Object e2, Object e3, Object e4, Object e5) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3, e4, e5});
    }
}
