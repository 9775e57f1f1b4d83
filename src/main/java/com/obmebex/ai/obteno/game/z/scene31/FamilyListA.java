/*
 * Builds a List from three objects by passing them, in argument order, as an array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyListA {
    public static List create(Object first, Object second, Object third) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third});
    }
}
