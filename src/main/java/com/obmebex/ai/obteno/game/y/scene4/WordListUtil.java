/*
 * Packs exactly five values, in argument order, into a list from
 * ImmutableListFactory.unmodifiableListOf; BalloonGame uses it for its five target words.
 */
package com.obmebex.ai.obteno.game.y.scene4;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class WordListUtil {
    public static List create(Object o1, Object o2, Object o3, Object o4, Object o5) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1, o2, o3, o4, o5});
    }
}
