/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game250;

public final class ReviewGame250MarkerA {

}
