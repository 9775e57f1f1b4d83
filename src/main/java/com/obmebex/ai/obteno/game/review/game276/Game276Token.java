/*
 * Declares an empty final class with no fields, methods or nested types.
 */
package com.obmebex.ai.obteno.game.review.game276;

public final class Game276Token {
}
