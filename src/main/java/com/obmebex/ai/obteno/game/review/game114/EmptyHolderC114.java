package com.obmebex.ai.obteno.game.review.game114;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class EmptyHolderC114 {
}
