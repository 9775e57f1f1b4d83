/*
 * Declares an empty final class that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game201;

public final class ReviewGame201Marker2 {
}
