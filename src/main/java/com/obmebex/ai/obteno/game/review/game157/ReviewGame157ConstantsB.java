/*
 * Declares a final class in the game157 package with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game157;

public final class ReviewGame157ConstantsB {
}
