/*
 * Declares a final class whose body is empty, so it has no state.
 */
package com.obmebex.ai.obteno.game.review.game291;

public final class ReviewGame291Utils {
}
