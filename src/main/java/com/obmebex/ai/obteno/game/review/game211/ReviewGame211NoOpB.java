/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game211;

final public class ReviewGame211NoOpB {
}
