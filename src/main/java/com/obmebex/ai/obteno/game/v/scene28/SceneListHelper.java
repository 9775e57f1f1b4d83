/*
 * Builds a three-element list through ImmutableListFactory.unmodifiableListOf. VScene28World uses
 * it to pass the farmer, fairy and YangYang as targets.
 */
package com.obmebex.ai.obteno.game.v.scene28;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SceneListHelper {

    public static List listOf(Object object0, Object object1, Object object2) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{object0, object1, object2});
    }
}
