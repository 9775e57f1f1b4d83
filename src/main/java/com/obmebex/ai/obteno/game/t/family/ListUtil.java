/*
 * Passes a one-element array to ImmutableListFactory.unmodifiableListOf and returns the raw List
 * it builds.
 */
package com.obmebex.ai.obteno.game.t.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListUtil {
    public static List listOf(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
