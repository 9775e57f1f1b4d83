/*
 * Wraps one object in a one-element array and hands it to ImmutableListFactory.unmodifiableListOf,
 * returning a raw List.
 */
package com.obmebex.ai.obteno.game.p.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemList {

    public static List toList(Object ele) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {ele});
    }
}
