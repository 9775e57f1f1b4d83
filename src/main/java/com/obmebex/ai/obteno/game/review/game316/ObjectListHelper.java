/*
 * Copies exactly eight arguments, in order and with nulls passed through as given, into a new
 * Object array and returns whatever raw List ImmutableListFactory.unmodifiableListOf builds from
 * it.
 */
package com.obmebex.ai.obteno.game.review.game316;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ObjectListHelper {

    public static List asList(Object element1, Object element2, Object element3, Object element4,
                             Object element5, Object element6, Object element7, Object element8) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{
                element1, element2, element3, element4, element5, element6, element7, element8});
    }
}
