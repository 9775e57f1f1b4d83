/*
 * Wraps one argument in an array and returns ImmutableListFactory's unmodifiable list of it.
 */
package com.obmebex.ai.obteno.game.a.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemList {
    public static List listOf(Object p1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{p1});
    }
}
