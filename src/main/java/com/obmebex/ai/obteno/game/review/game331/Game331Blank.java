/*
 * Declares an empty final class with no fields, constructors or methods of its own.
 */
package com.obmebex.ai.obteno.game.review.game331;

public final class Game331Blank {
}
