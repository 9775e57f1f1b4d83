/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game194;

public final class ReviewGame194Stub3 {

}
