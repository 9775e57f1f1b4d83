/*
 * Declares an empty final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game258;

public final class ReviewGame258Filler {
}
