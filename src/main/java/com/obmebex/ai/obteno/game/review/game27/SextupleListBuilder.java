/*
 * Returns an unmodifiable six-element list of its arguments, first to sixth, built by
 * ImmutableListFactory.unmodifiableListOf from a new array; the elements are untyped Object.
 */
package com.obmebex.ai.obteno.game.review.game27;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SextupleListBuilder {
    public static List of(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth, fifth, sixth});
    }
}
