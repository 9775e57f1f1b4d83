/*
 * Wraps a single object in a one-element list built by ImmutableListFactory.unmodifiableListOf,
 * for celebrateWinners.
 */
package com.obmebex.ai.obteno.game.y.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ParentWordList {

    public static List wrapInList(Object parent) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{parent});
    }
}
