/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game175;

public final class Game175Placeholder3 {

}
