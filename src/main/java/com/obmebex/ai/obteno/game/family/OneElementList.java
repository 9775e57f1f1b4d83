package com.obmebex.ai.obteno.game.family;

import java.util.List;

public final class OneElementList {
    /**
     * A null argument throws NullPointerException; the returned list rejects changes.
     */
    public static List singletonList(Object object) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{object});
    }
}
