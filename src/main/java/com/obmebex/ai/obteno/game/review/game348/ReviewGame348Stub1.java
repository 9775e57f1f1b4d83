/*
 * Declares a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game348;

public final class ReviewGame348Stub1 {
}
