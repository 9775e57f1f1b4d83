/*
 * An empty final class with no members.
 */
package com.obmebex.ai.obteno.game.review.game231;

public final class ReviewGame231Holder {
}
