/*
 * Puts four objects, in argument order, into one array and returns the list that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.u.scene18;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyQuad {
    public static List of(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth});
    }
}
