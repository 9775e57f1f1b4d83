package com.obmebex.ai.obteno.game.f.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Wraps a single object in a list.
 */
public final class SingleItemList {
    
    /**
     * Wraps the item in a new one-element array, so the returned list never shares storage with
     * any caller's array.
     */
    public static List asList(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }

}
