/*
 * Returns a raw List made by passing a one-element array holding the given object to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.g.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * 单object工具
 */
public final class SingleObjectListHelper {

    public static List toSingletonList(Object objectToMap) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{objectToMap});
    }

}
