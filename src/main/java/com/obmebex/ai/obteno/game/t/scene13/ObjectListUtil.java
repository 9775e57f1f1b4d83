package com.obmebex.ai.obteno.game.t.scene13;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListUtil {

    // Builds a list of the three given objects.
    public static List listOf(Object a, Object b, Object c) {
        // The arguments go into a fresh array in the order a, b, c before wrapping.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c});
    }

}
