/*
 * Declares an empty final class containing no fields or methods at all.
 */
package com.obmebex.ai.obteno.game.review.game162;

public final class Game162HolderT {
}
