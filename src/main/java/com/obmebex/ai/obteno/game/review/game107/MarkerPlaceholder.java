/*
 * Declares a final class with no members, state or behaviour.
 */
package com.obmebex.ai.obteno.game.review.game107;

public final class MarkerPlaceholder {
}
