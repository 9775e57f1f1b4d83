/*
 * Puts one object into a one-element array and returns the list
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.t.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectLists {

    public static List wrap(Object object) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{object});
    }
}
