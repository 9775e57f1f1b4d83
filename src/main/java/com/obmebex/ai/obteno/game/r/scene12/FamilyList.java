/*
 * Wraps the left and right control buttons, in that order, in an unmodifiable two-element list for
 * the steering stage's entity list.
 */
package com.obmebex.ai.obteno.game.r.scene12;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyList {

    public static List newList(Object buttonLeft, Object buttonRight) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{
                buttonLeft,
                buttonRight});
    }
}
