package com.obmebex.ai.obteno.game.d.island;

/**
 * IslandPlaceholderA
 */
public final class IslandPlaceholderA {
}
