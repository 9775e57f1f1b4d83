package com.obmebex.ai.obteno.game.review.game274;

import com.obmebex.ai.obteno.game.shared.family.ListFactory;

import java.util.List;

public final class ListFactory3Copy {

    /** Returns a list holding the 3 given elements. */
    public static List of(Object a1, Object a2, Object a3) {
        // Same body as ListFactory3; editing one leaves the other unchanged.
        return ListFactory.of(new Object[]{a1, a2, a3});
    }


}
