/*
 * Declares a final class with no members, so it carries no state.
 */
package com.obmebex.ai.obteno.game.review.game13;

public final class ReviewGame13HolderW {
}
