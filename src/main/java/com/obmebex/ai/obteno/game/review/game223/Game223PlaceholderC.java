/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game223;

public final class Game223PlaceholderC {
}
