package com.obmebex.ai.obteno.game.review.game240;

/**
 * Empty final class with no members, and it cannot be subclassed.
 */
public final class ReviewGame240MarkerT {

}
