package com.obmebex.ai.obteno.game.review.game274;

import com.obmebex.ai.obteno.game.shared.family.ListFactory;

import java.util.List;

public final class ListFactory4 {

    /** Returns a list holding the 4 given elements. */
    public static List of(Object a1, Object a2, Object a3, Object a4) {
        // Packs the four arguments, in order, into one array for ListFactory.of.
        return ListFactory.of(new Object[]{a1, a2, a3, a4});
    }


}
