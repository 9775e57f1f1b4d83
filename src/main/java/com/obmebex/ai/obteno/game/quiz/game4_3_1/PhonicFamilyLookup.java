/*
 * Wraps the given word alone in an unmodifiable one-element list, which the quiz asset uses to
 * choose which voices to preload.
 */
package com.obmebex.ai.obteno.game.quiz.game4_3_1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PhonicFamilyLookup {

    public static List getFamily(Object word) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{word});
    }
}
