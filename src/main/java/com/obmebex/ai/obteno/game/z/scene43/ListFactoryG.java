/*
 * Collects seven arguments in order into an array and hands back the raw List that
 * ImmutableListFactory.unmodifiableListOf returns for it.
 */
package com.obmebex.ai.obteno.game.z.scene43;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListFactoryG {

    public static List create(Object q, Object w, Object e, Object r, Object t, Object y, Object u) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{q, w, e, r, t, y, u});
    }
}
