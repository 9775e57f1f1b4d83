/*
 * Wraps one object in a single-slot array and hands it to ImmutableListFactory.unmodifiableListOf,
 * returning the result as a raw List.
 */
package com.obmebex.ai.obteno.game.s.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemListA {
    public static List wrapInList(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
