/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game302;

public final class EmptyReviewHolder {
}
