/*
 * Packs two objects, in argument order, into a two-element array and returns whatever
 * ImmutableListFactory.unmodifiableListOf builds from it.
 */
package com.obmebex.ai.obteno.game.b.scene10;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class Scene10FamilyA {
    public static List familyOf(Object a, Object b) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{a, b});
    }
}
