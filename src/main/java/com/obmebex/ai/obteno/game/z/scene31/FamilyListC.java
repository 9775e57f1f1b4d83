/*
 * Wraps one object in a one-element array and returns the List that
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyListC {
    public static List create(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
