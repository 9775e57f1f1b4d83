/*
 * Same code as ObjectListWrapper: puts the object in a one-element array and returns
 * ImmutableListFactory.unmodifiableListOf of it.
 */
package com.obmebex.ai.obteno.game.quiz.game1_7_5;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListWrapperB {

    public static List wrap(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
