package com.obmebex.ai.obteno.game.review.game274;

import com.obmebex.ai.obteno.game.shared.family.ListFactory;

import java.util.List;

public final class ListFactory2 {

    /** Returns a list holding the 2 given elements. */
    public static List of(Object a1, Object a2) {
        // Packs both arguments, in order, into one array for ListFactory.of.
        return ListFactory.of(new Object[]{a1, a2});
    }


}
