/*
 * Final class with no members, so it holds no flags yet.
 */
package com.obmebex.ai.obteno.game.review.game174;

public final class ReviewGame174Flags {
}
