/*
 * Packs two objects, a first then b, into a two-element array and returns whatever
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.o.scene20;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Scene20ListF3 {

    public static List pairToList(Object a, Object b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
    }
}
