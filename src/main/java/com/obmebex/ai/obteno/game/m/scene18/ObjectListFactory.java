package com.obmebex.ai.obteno.game.m.scene18;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Packs exactly five values into one list, keeping argument order; the raw List type gives callers
 * no element type checking.
 */
public final class ObjectListFactory {

    public static List listOf(Object arg1, Object arg2, Object arg3, Object arg4,
        Object arg5) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{arg1, arg2, arg3, arg4, arg5});
    }
}
