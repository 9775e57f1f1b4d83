/*
 * Packs two objects into the same kind of two-element list as ChoicePairFamily; the world uses it
 * to leave the matching pair out of the extras.
 */
package com.obmebex.ai.obteno.game.quiz.game4_11_1;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 把两个选项组成一个列表
 */
public final class TargetPairFamily {
    public static List pairFamily(Object a, Object b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
    }
}
