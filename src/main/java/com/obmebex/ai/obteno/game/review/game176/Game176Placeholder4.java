/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game176;

public final class Game176Placeholder4 {

}
