/*
 * Packs five values, in argument order, into one list built by the shared unmodifiable-list
 * factory.
 */
package com.obmebex.ai.obteno.game.u.scene14;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SceneListHelper {

    public static List buildList(Object first, Object second, Object third, Object fourth, Object fifth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth, fifth});
    }

}
