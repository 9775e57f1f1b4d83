/*
 * Empty final class with no fields, methods or behaviour of its own.
 */
package com.obmebex.ai.obteno.game.review.game356;

public final class ReviewGame356MarkerJ { }
