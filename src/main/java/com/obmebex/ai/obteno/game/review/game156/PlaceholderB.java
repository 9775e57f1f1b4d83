/*
 * An empty final class with no fields or methods, so it holds no state.
 */
package com.obmebex.ai.obteno.game.review.game156;

public final class PlaceholderB {
}
