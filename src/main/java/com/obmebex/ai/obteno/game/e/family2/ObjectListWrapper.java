/*
 * Puts the given object in a one-element array and returns the list
 * ImmutableListFactory.unmodifiableListOf builds from it, exactly as
 * ObjectListBuilder.wrapObjectList does.
 */
package com.obmebex.ai.obteno.game.e.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListWrapper {
    public static List wrapObject(Object obj) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{obj});
    }
}
