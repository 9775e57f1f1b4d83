package com.obmebex.ai.obteno.game.review.game222;

/**
 * Has no members and, being final, cannot be subclassed.
 */
public final class ReviewGame222Marker {
}
