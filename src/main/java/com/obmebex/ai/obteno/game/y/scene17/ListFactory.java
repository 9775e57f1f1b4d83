/*
 * Provides a static helper that wraps two arguments into a two-element list through
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.y.scene17;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListFactory {
    public static List create(Object arg1, Object arg2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{arg1, arg2});
    }
}
