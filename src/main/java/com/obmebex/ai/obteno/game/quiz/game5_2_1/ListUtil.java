/*
 * Wraps two objects in a list from ImmutableListFactory, used to exclude both cases of the answer
 * letter.
 */
package com.obmebex.ai.obteno.game.quiz.game5_2_1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListUtil {

    public static List asList(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
