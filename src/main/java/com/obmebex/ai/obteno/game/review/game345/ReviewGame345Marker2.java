/*
 * Declares a second empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.review.game345;

public final class ReviewGame345Marker2 {}
