/*
 * A final class in the game122 package that declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game122;

public final class ReviewGame122Helper {
}
