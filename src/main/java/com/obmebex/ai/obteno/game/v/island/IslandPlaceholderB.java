/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.v.island;

public final class IslandPlaceholderB {
}
