/*
 * Declares a final class with no fields or methods, holding no state.
 */
package com.obmebex.ai.obteno.game.review.game25;

public final class ReviewSlotF {
}
