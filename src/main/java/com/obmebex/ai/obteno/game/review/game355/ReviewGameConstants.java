/*
 * Declares an empty final class with no members.
 */
package com.obmebex.ai.obteno.game.review.game355;

public final class ReviewGameConstants {
}
