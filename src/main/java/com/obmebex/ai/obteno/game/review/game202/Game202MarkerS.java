/*
 * Declares an empty final class with no fields or methods, only the default constructor.
 */
package com.obmebex.ai.obteno.game.review.game202;

public final class Game202MarkerS {
}
