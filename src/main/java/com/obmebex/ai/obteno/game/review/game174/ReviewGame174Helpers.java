/*
 * Final class with no members, so it holds no helpers yet.
 */
package com.obmebex.ai.obteno.game.review.game174;

public final class ReviewGame174Helpers {
}
