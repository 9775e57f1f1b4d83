/*
 * Holds no members; an empty final class in this game's package.
 */
package com.obmebex.ai.obteno.game.review.game123;

public final class ReviewGame123Util {

}
