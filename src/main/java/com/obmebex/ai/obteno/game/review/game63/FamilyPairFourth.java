/*
 * Wraps e1 and e2 in an array and returns ImmutableListFactory.unmodifiableListOf of it; BoxRules
 * builds its be_target, bd_target list here.
 */
package com.obmebex.ai.obteno.game.review.game63;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyPairFourth {

    public static List createPair(Object e1, Object e2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2});
    }
}
