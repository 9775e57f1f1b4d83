/*
 * Puts one object into a one-element list built by ImmutableListFactory, so a single letter can
 * join ListUtils.concatAll.
 */
package com.obmebex.ai.obteno.game.quiz.game1_3_7;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListHelper {

    public static List wrapAsList(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }

}
