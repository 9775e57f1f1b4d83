/*
 * Declares an empty final class beside the game world, with no members.
 */
package com.obmebex.ai.obteno.game.review.game322;

public final class ReviewGame322Data {
}
