/*
 * Passes a one-element array holding the argument to ImmutableListFactory.unmodifiableListOf and
 * returns the result.
 */
package com.obmebex.ai.obteno.game.z.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ValueLists {

    public static List wrap(Object right) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{right});
    }

}
