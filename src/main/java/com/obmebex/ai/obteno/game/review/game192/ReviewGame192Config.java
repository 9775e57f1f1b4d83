/*
 * Declares an empty final class; it has no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game192;

public final class ReviewGame192Config {}
