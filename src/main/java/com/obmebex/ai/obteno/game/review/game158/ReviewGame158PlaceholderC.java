/*
 * Declares an empty final class that holds no state or methods.
 */
package com.obmebex.ai.obteno.game.review.game158;

public final class ReviewGame158PlaceholderC {}
