/*
 * Declares a final class in the game131 package that has no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.review.game131;

public final class Game131Spare {

}
