package com.obmebex.ai.obteno.game.r.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

// Wraps a single object in a list
public final class ObjectListWrapper {
    
    /**
     * Hands a one-slot array holding element to ImmutableListFactory, so the list always starts
     * with exactly one element.
     */
    public static List wrap(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
