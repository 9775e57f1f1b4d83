/*
 * Wraps e1 in a one-element array for ImmutableListFactory.unmodifiableListOf; Game1Rules uses it
 * to hold cover 0 as its extra entity.
 */
package com.obmebex.ai.obteno.game.review.game63;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilySingle {

    public static List createSingle(Object e1) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{e1});
    }
}
