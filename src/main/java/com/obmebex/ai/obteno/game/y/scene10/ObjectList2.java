/*
 * Puts its two arguments, in order, into a list from ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.y.scene10;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectList2 {
    public static List toList(Object only1, Object only2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{only1, only2});
    }
}
