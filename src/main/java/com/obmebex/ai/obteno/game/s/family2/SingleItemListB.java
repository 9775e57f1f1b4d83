/*
 * Does the same single-item wrapping as SingleItemListA: it puts the item in a one-element array
 * and returns ImmutableListFactory.unmodifiableListOf of it.
 */
package com.obmebex.ai.obteno.game.s.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemListB {
    public static List wrapInList(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
