/*
 * Declares an empty final class holding no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game360;

public final class ReviewGame360Marker {
}
