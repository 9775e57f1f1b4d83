/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game297;

public final class PlaceholderY {
}
