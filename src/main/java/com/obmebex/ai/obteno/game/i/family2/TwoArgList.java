/*
 * Packs both arguments, first then second, into an array and returns the List
 * ImmutableListFactory.unmodifiableListOf builds.
 */
package com.obmebex.ai.obteno.game.i.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class TwoArgList {
    public static List of(Object e1, Object e2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] { e1, e2 });
    }
}
