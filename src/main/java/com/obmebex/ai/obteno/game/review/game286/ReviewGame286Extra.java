/*
 * Empty final class with no fields or methods; it holds no state.
 */
package com.obmebex.ai.obteno.game.review.game286;

public final class ReviewGame286Extra {
}
