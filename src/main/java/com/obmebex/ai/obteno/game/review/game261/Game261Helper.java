/*
 * Declares a final class with no fields, methods or constructors of its own.
 */
package com.obmebex.ai.obteno.game.review.game261;

public final class Game261Helper {
}
