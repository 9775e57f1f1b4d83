/*
 * Packs four quiz options, in argument order a, b, c, d, into one list built by
 * ImmutableListFactory and returns it.
 */
package com.obmebex.ai.obteno.game.z.quiz;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class QuizOptionListBuilderAlt {

    /**
     * 整合测试选项
     */
    public static List buildOptionList(Object a, Object b, Object c, Object d) {

        List list = ImmutableListFactory.unmodifiableListOf(new Object[]{a, b, c, d});

        return list;
    }

}
