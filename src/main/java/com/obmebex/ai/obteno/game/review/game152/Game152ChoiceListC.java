/*
 * Packs four values, in argument order, into one list made by the shared unmodifiable-list
 * factory.
 */
package com.obmebex.ai.obteno.game.review.game152;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Game152ChoiceListC {
    public static List listOfFour(Object first, Object second, Object third, Object fourth) {
        // The array literal fixes the order: first through fourth.
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth});
    }
}
