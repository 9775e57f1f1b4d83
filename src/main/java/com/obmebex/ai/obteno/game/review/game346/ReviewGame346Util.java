/*
 * Declares an empty final class with no fields or methods for this game's package.
 */
package com.obmebex.ai.obteno.game.review.game346;

public final class ReviewGame346Util {

}
