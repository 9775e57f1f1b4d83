/*
 * Builds an unmodifiable two-element list. The world uses it to list the two answer slots that it
 * removes from the extras.
 */
package com.obmebex.ai.obteno.game.quiz.game4_8_2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ChoiceListFactory {

    public static List create(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }

}
