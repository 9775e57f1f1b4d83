/*
 * Declares an empty final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.review.game185;

public final class ReviewGame185Marker {
}
