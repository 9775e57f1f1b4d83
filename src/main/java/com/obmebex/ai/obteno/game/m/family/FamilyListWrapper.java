/*
 * Wraps one object in a one-element array and returns what ImmutableListFactory.unmodifiableListOf
 * builds from that array.
 */
package com.obmebex.ai.obteno.game.m.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyListWrapper {
    public static List asList(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
