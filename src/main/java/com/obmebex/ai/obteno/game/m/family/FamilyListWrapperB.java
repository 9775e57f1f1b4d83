/*
 * Puts the single argument in a one-element array and returns the List that
 * ImmutableListFactory.unmodifiableListOf makes from it.
 */
package com.obmebex.ai.obteno.game.m.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyListWrapperB {
    public static List asList(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
