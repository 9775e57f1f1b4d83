/*
 * Wraps its five arguments, in order, into an array and returns whatever raw List
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.m.scene18;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListFactory {

    public static List listOf(Object e1, Object e2, Object e3, Object e4,
        Object e5) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2, e3, e4, e5});
    }
}
