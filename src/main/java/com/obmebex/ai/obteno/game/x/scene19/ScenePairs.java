/*
 * Provides one static helper that packs two objects, left first, into a two-element list built by
 * the project's unmodifiable-list factory.
 */
package com.obmebex.ai.obteno.game.x.scene19;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ScenePairs {

    public static List pair(Object left, Object right) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{left, right});
    }
}
