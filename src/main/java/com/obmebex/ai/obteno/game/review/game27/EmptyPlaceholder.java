/*
 * A final class with no fields or methods of its own.
 */
package com.obmebex.ai.obteno.game.review.game27;

public final class EmptyPlaceholder {
}
