/*
 * Declares an empty final class; being final, it cannot be extended.
 */
package com.obmebex.ai.obteno.game.review.game248;

public final class Game248PlaceholderFour {

}
