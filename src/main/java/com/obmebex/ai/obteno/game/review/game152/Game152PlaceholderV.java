/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game152;

public final class Game152PlaceholderV {
}
