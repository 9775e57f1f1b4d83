/*
 * Declares an empty final class with no fields, methods or explicit constructor.
 */
package com.obmebex.ai.obteno.game.review.game183;

public final class ReviewGame183StubB {
}
