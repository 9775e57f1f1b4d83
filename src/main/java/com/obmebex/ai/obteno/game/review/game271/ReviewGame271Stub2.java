/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game271;

public final class ReviewGame271Stub2 {}
