/*
 * Packs its eight arguments, in call order, into a new Object array and returns the raw List that
 * ImmutableListFactory.unmodifiableListOf builds from that array.
 */
package com.obmebex.ai.obteno.game.u.scene3;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 用8个元素创建 {@link java.util.List}
 */
public final class OctetListBuilder {

    public static List listOf(Object e1, Object e2, Object e3, Object e4, Object e5, Object e6, Object e7, Object e8) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3, e4, e5, e6, e7, e8});
    }
}
