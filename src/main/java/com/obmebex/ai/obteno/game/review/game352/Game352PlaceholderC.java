/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game352;

public final class Game352PlaceholderC {
}
