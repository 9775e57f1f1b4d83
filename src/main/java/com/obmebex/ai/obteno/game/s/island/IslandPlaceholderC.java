/*
 * Declares an empty final class with no members or behaviour.
 */
package com.obmebex.ai.obteno.game.s.island;

public final class IslandPlaceholderC {
}
