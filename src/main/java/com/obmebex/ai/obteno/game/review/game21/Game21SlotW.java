package com.obmebex.ai.obteno.game.review.game21;

/**
 * Final and empty, so it declares nothing and cannot be extended.
 */
public final class Game21SlotW {
}
