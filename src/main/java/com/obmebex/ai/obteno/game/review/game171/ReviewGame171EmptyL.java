/*
 * Declares an empty final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.review.game171;

public final class ReviewGame171EmptyL {
}
