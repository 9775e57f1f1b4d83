/*
 * Wraps a single item in a one-element list built through ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.o.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ItemListFactory {
    public static List wrapItem(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { item });
    }
}
