package com.obmebex.ai.obteno.game.review.game243;

/**
 * Has no members and is final, so it cannot be subclassed.
 */
public final class ReviewGame243HolderH {

}
