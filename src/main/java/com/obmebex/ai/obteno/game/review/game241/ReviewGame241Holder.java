/*
 * Declares an empty final class that has no state and no behavior of its own.
 */
package com.obmebex.ai.obteno.game.review.game241;

public final class ReviewGame241Holder {

}
