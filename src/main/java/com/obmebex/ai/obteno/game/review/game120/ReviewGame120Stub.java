/*
 * Declares an empty final class that has no fields, constructors or methods.
 */
package com.obmebex.ai.obteno.game.review.game120;

public final class ReviewGame120Stub {
}
