/*
 * Declares an empty final public class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game181;

final public class Game181ReservedQ {
}
