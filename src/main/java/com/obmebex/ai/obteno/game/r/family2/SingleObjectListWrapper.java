package com.obmebex.ai.obteno.game.r.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

// Wraps a single object in a list
public final class SingleObjectListWrapper {
    
    /**
     * Same body as ObjectListWrapper.wrap; a change to one should be mirrored in the other.
     */
    public static List wrapSingle(Object element) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{element});
    }
}
