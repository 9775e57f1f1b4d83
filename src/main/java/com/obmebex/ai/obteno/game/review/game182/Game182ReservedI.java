package com.obmebex.ai.obteno.game.review.game182;

/**
 * Declares an empty final public class with no fields or methods.
 */
final public class Game182ReservedI {
}
