/*
 * Builds an unmodifiable list from exactly five values; DScene9aWorld uses it for the slot layout
 * indices.
 */
package com.obmebex.ai.obteno.game.d.scene9a;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

public final class ListFactory {

    public static List listOf(Object first, Object second, Object third, Object fourth, Object fifth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[] {first, second, third, fourth, fifth});
    }

}
