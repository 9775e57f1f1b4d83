/*
 * Packs exactly five objects, in argument order, into a raw List through
 * ImmutableListFactory.unmodifiableListOf, passing nulls on unchanged.
 */
package com.obmebex.ai.obteno.game.e.scene4;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SceneObjectList {

    public static List buildList(Object object1, Object object2, Object object3, Object object4, Object object5) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {object1, object2, object3, object4, object5});
    }
}
