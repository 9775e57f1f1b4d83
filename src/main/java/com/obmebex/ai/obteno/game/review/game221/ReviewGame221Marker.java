/*
 * Empty final class with no fields or methods, placed in the game221 review package.
 */
package com.obmebex.ai.obteno.game.review.game221;

public final class ReviewGame221Marker {
}
