/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game301;

public final class EmptyReviewHolder {
}
