/*
 * Declares an empty final class with no members and no helper methods.
 */
package com.obmebex.ai.obteno.game.review.game16;

public final class ReviewGame16Utils {
}
