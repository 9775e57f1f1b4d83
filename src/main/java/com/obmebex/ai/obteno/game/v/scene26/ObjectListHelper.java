/*
 * Wraps exactly three objects, in the order given, into a raw-typed list from
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.v.scene26;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListHelper {

    public static List listOf(Object o1, Object o2, Object o3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2, o3});
    }

}
