/*
 * Declares an empty final class that holds no state and no methods.
 */
package com.obmebex.ai.obteno.game.p.island;

public final class IslandPlaceholder {
}
