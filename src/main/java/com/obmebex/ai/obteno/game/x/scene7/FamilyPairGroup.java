/*
 * Passes two objects, in argument order, to ImmutableListFactory.unmodifiableListOf and returns
 * the resulting List.
 */
package com.obmebex.ai.obteno.game.x.scene7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyPairGroup {

    public static List pairFamily(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { first, second });
    }
}
