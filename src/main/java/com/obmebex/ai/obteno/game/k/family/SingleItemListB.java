/*
 * Wraps one object in a list by passing a one-element array to ListFactory.of.
 */
package com.obmebex.ai.obteno.game.k.family;

import com.obmebex.ai.obteno.game.shared.family.ListFactory;

import java.util.List;

public final class SingleItemListB {

    public static List toList(Object item) {
        return ListFactory.of(new Object[]{item});
    }
}
