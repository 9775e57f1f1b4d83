/*
 * Final class with an empty body and no state.
 */
package com.obmebex.ai.obteno.game.review.game128;

public final class ReviewGame128Shell {
}
