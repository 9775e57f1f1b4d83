/*
 * Wraps four given objects, in argument order, into an unmodifiable list built by
 * ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.x.scene23;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Scene23ObjectLists {

    public static List asList(Object first, Object second, Object third, Object fourth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth});
    }
}
