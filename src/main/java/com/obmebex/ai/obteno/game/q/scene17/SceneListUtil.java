/*
 * Builds a raw two-element list by passing both arguments as an array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.q.scene17;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SceneListUtil {

    public static List asList(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
