/*
 * Puts three family objects, in argument order, into one array and passes it to
 * ImmutableListFactory.unmodifiableListOf, returning the raw List it gives back.
 */
package com.obmebex.ai.obteno.game.review.game115;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class ReviewFamilyGroupBuilder {

    public static List createReviewFamilyGroup(final Object familyA,
                                               final Object familyB,
                                               final Object familyC) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{familyA, familyB, familyC});
    }
}
