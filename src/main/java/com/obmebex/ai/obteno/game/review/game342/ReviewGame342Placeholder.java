/*
 * Declares an empty final class with no members in this package.
 */
package com.obmebex.ai.obteno.game.review.game342;

public final class ReviewGame342Placeholder {}
