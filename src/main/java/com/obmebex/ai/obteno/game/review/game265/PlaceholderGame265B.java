/*
 * Declares an empty final class that has no members at all.
 */
package com.obmebex.ai.obteno.game.review.game265;

public final class PlaceholderGame265B {
}
