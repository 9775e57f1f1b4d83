package com.obmebex.ai.obteno.game.quiz.game4_12_15;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FourWordFamilyUtil {
    /**
     * Wraps the four arguments, in order, in an unmodifiable raw List.
     */
    public static List toList(Object object1, Object object2, Object object3, Object object4) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { object1, object2, object3, object4 });
    }
}
