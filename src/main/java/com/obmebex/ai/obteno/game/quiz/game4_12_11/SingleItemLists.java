/*
 * Wraps one object in a one-element list so a lone word can be concatenated with other lists.
 */
package com.obmebex.ai.obteno.game.quiz.game4_12_11;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleItemLists {

    public static List wrapAsList(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {item});
    }
}
