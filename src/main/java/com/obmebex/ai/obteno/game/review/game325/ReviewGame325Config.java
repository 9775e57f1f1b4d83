/*
 * Declares an empty final configuration class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game325;

public final class ReviewGame325Config {

}
