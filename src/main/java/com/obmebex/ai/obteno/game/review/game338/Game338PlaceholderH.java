/*
 * Empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game338;

/**
 * Holds no state or behavior, and nothing here refers to it.
 */
public final class Game338PlaceholderH {
}
