/*
 * Declares an empty final class in the game131 package, with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game131;

public final class Game131Placeholder {
}
