/*
 * An empty final class with no members, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.review.game267;

public final class ReviewGame267Placeholder {}
