/*
 * Wraps a and b, in that order, in a fresh array and returns the list
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.u.scene15;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectList2B {
    public static List listOf(Object a, Object b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
    }
}
