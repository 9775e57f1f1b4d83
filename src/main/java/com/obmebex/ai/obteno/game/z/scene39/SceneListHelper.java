/*
 * Wraps two objects into a list by handing them as a two-element array to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.z.scene39;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SceneListHelper {
    public static List pairOf(Object e1, Object e2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1, e2});
    }
}
