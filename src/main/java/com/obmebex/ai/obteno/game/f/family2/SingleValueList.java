package com.obmebex.ai.obteno.game.f.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Wraps a single object in a list.
 */
public final class SingleValueList {

    /**
     * Same body as SingleItemList.asList. Editing one does not change the other.
     */
    public static List asList(Object value) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{value});
    }
}
