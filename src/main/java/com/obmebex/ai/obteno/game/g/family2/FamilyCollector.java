/*
 * Builds a list of exactly three values, in argument order, through the shared unmodifiable-list
 * factory.
 */
package com.obmebex.ai.obteno.game.g.family2;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class FamilyCollector {
    public static List collect(Object val1, Object val2, Object val3) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{val1, val2, val3});
    }
}
