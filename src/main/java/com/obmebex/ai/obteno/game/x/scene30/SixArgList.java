/*
 * Packs six arguments, in call order, into an array and returns the list that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.x.scene30;

import java.util.List;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

public final class SixArgList
{
    public static List listOf6(Object a0, Object a1, Object a2, Object a3,
            Object a4, Object a5) {
        return ImmutableListFactory.unmodifiableListOf(
            new Object[] { a0, a1, a2, a3, a4, a5
        });
    }
}
