/*
 * Declares a final class in the game131 package whose body holds no members.
 */
package com.obmebex.ai.obteno.game.review.game131;

public final class Game131Reserve {

}
