/*
 * Declares a final helper class that has no members.
 */
package com.obmebex.ai.obteno.game.review.game116;

public final class ReviewGame116Helper {
}
