/*
 * Declares an empty final class in the game220 package, without members.
 */
package com.obmebex.ai.obteno.game.review.game220;

public final class ReviewGame220Token {

}
