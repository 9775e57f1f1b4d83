/*
 * Packs three objects, in argument order, into a list from
 * ImmutableListFactory.unmodifiableListOf; the choice stage copies it before adding more names.
 */
package com.obmebex.ai.obteno.game.review.game291;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ChoiceListBuilder {
    public static List createChoices(Object first, Object second, Object third) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third});
    }
}
