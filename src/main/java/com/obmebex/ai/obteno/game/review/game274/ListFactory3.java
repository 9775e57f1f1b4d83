package com.obmebex.ai.obteno.game.review.game274;

import com.obmebex.ai.obteno.game.shared.family.ListFactory;

import java.util.List;

public final class ListFactory3 {

    /** Returns a list holding the 3 given elements. */
    public static List of(Object a1, Object a2, Object a3) {
        // Packs the three arguments, in order, into one array for ListFactory.of.
        return ListFactory.of(new Object[]{a1, a2, a3});
    }


}
