/*
 * Puts its three arguments, in order, into a new array and returns ImmutableListFactory's
 * unmodifiable list of them as a raw List.
 */
package com.obmebex.ai.obteno.game.review.game24;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectLists {

    public static List listOf(Object first, Object second, Object third) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third});
    }

}
