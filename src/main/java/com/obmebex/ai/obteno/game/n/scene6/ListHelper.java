/*
 * Wraps two objects in an unmodifiable raw List through ImmutableListFactory, used here for the
 * ship's two control buttons.
 */
package com.obmebex.ai.obteno.game.n.scene6;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListHelper {
    public static List listOf(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
