/*
 * Packs three arguments into an Object array and returns whatever
 * ImmutableListFactory.unmodifiableListOf builds from that array.
 */
package com.obmebex.ai.obteno.game.w.scene8;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListFactory {

    public static List listOfThree(Object first, Object second, Object third) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third});
    }
}
