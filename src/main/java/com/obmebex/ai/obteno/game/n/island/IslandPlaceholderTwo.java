/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.n.island;

public final class IslandPlaceholderTwo {
}
