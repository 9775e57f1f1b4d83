/*
 * Takes exactly eight objects and places them in a new array in argument order, assetKey1 first.
 * It passes that array to ImmutableListFactory.unmodifiableListOf and returns the factory's result
 * as a raw List.
 */
package com.obmebex.ai.obteno.game.v.family;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class OctetListWrapperN {

    public static List toList(Object assetKey1, Object assetKey2, Object assetKey3, Object assetKey4,
            Object assetKey5, Object assetKey6, Object assetKey7, Object assetKey8) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{assetKey1, assetKey2, assetKey3, assetKey4,
                assetKey5, assetKey6, assetKey7, assetKey8});
    }

}
