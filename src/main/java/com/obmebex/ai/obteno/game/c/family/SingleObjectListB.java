/*
 * Puts a single object into a new array and passes it to ImmutableListFactory.unmodifiableListOf,
 * returning that list.
 */
package com.obmebex.ai.obteno.game.c.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleObjectListB {
    public static List wrapAsList(Object content) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{content});
    }
}
