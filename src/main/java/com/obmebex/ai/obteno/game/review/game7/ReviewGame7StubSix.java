package com.obmebex.ai.obteno.game.review.game7;

/**
 * Empty final class with no fields, methods or constructors declared.
 */
public final class ReviewGame7StubSix {
}
