/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game305;

public final class ReviewGame305MarkerOne {
}
