package com.obmebex.ai.obteno.game.review.game274;

import com.obmebex.ai.obteno.game.shared.family.ListFactory;

import java.util.List;

public final class ListFactory1 {

    /** Returns a list holding the given element. */
    public static List of(Object a) {
        // Wraps the single argument in a one-element array for ListFactory.of.
        return ListFactory.of(new Object[]{a});
    }


}
