/*
 * Declares no constants or members; the final class is empty.
 */
package com.obmebex.ai.obteno.game.review.game128;

public final class ReviewGame128Constants {
}
