/*
 * Packs six arguments, in order, into an array and returns the List that
 * ImmutableListFactory.unmodifiableListOf makes from that array.
 */
package com.obmebex.ai.obteno.game.z.scene43;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListFactorySixB {

    public static List create(Object q, Object w, Object e, Object r, Object t, Object y) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{q, w, e, r, t, y});
    }
}
