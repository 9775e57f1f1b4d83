/*
 * Puts both arguments, in call order, into a new Object array and returns the list that
 * ImmutableListFactory.unmodifiableListOf builds from that array.
 */
package com.obmebex.ai.obteno.game.o.scene25a;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Creates lists holding two items.
 */
public final class TwoItemListBuilder {

    public static List listOf(Object first, Object second) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second});
    }
}
