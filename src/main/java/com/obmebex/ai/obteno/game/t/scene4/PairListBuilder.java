package com.obmebex.ai.obteno.game.t.scene4;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class PairListBuilder {

    // Wraps the two objects in a list.
    public static List pairToList(Object a, Object b) {
        // The result holds exactly two entries, with a at index 0 and b at index 1.
        return ImmutableListFactory.unmodifiableListOf(new Object[] { a, b });
    }

}
