/*
 * Same as OneElementList: one object in a read-only list, with null rejected.
 */
package com.obmebex.ai.obteno.game.family;

import java.util.List;

public final class OneItemList {
    public static List singletonItemList(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
