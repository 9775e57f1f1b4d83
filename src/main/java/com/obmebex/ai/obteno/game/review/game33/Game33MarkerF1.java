/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.review.game33;

public final class Game33MarkerF1 {

}
