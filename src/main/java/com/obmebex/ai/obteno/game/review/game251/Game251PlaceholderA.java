/*
 * Declares an empty final class in the game251 package, with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game251;

public final class Game251PlaceholderA {

}
