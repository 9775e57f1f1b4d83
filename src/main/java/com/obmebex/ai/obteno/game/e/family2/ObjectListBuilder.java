/*
 * Wraps one object by putting it in a single-element array and returning the list that
 * ImmutableListFactory.unmodifiableListOf builds from that array.
 */
package com.obmebex.ai.obteno.game.e.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListBuilder {
    public static List wrapObjectList(Object obj) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{obj});
    }
}
