/*
 * Builds an unmodifiable list of exactly six objects, kept in argument order, by wrapping them in
 * an array for ImmutableListFactory.
 */
package com.obmebex.ai.obteno.game.v.scene15;

import com.obmebex.ai.obteno.game.family.ImmutableListFactory;

import java.util.List;

/**
 * Factory for fixed six-entity game lists.
 */
public final class SextetList {

    public static List of(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        return ImmutableListFactory.unmodifiableListOf(new Object[]{first, second, third, fourth, fifth, sixth});
    }
}
