package com.obmebex.ai.obteno.game.d.island;

/**
 * IslandPlaceholderB
 */
public final class IslandPlaceholderB {
}
