/*
 * Empty final class declared beside the game in the game270 package.
 */
package com.obmebex.ai.obteno.game.review.game270;

public final class ReviewGame270Marker {
}
