/*
 * Declares an empty final class with no members beyond its implicit constructor.
 */
package com.obmebex.ai.obteno.game.review.game276;

public final class Game276Slot {
}
