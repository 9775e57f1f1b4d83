/*
 * Wraps three objects, ordered left, center, right, in a list from ImmutableListFactory; round 1
 * uses it for its controls.
 */
package com.obmebex.ai.obteno.game.review.game152;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyGroupA {
    public static List groupFamily(Object left, Object center, Object right) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{left, center, right});
    }
}
