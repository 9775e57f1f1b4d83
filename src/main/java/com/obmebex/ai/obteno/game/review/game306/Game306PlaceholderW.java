/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.review.game306;

public final class Game306PlaceholderW {
}
