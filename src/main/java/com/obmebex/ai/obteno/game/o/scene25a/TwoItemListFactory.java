/*
 * Builds a raw List from two objects by passing a new two-slot array, holding first and then
 * second, to ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Factory for creating lists holding two items.
 */
public final class TwoItemListFactory {

    public static List listOf(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }

}
