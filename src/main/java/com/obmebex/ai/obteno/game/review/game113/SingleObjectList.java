/*
 * Wraps one object in a new one-element array and returns what
 * ImmutableListFactory.unmodifiableListOf makes of it.
 */
package com.obmebex.ai.obteno.game.review.game113;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleObjectList {
    public static List of(Object o1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{o1});
    }
}
