/*
 * Declares a final class and nothing else, since its body is empty.
 */
package com.obmebex.ai.obteno.game.review.game155;

public final class ReviewGame155Stub {
}
