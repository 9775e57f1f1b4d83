/*
 * Wraps two values, first then second, in a two-element list built by ImmutableListFactory, like
 * QuizPairList.
 */
package com.obmebex.ai.obteno.game.x.quiz;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class QuizTwoItemList {

    public static List asList(Object first, Object second){
        // 将两个值放入同一个列表
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }

}
