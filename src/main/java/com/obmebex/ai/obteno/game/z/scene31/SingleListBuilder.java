/*
 * Wraps one given item in an unmodifiable single-element list.
 */
package com.obmebex.ai.obteno.game.z.scene31;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class SingleListBuilder {
    public static List build(Object item) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{item});
    }
}
