/*
 * Wraps one object in a one-element array and hands it to ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.s.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingletonListFactory {

    /**
     * A null argument becomes the array's single null element.
     */
    public static List wrap(Object singleton) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{singleton});
    }
}
