/*
 * Works like the group builder: the three arguments go, in order, into one array passed to
 * ImmutableListFactory.unmodifiableListOf.
 */
package com.obmebex.ai.obteno.game.review.game115;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;
import java.util.List;

public final class ReviewFamilyListBuilder {

    public static List createReviewFamilyList(final Object familyA,
                                              final Object familyB,
                                              final Object familyC) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{familyA, familyB, familyC});
    }
}
