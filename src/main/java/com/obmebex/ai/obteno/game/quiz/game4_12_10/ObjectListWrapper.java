/*
 * Wraps one object in a one-element list built by ImmutableListFactory; the asset uses it to put
 * the target word ahead of the distractors.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_10;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListWrapper {

    public static List toList(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }

}
