/*
 * Declares a final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.review.game321;

public final class EmptyPlaceholderC {
}
