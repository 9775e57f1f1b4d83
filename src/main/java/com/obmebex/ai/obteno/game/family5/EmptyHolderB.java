package com.obmebex.ai.obteno.game.family5;

/**
 * Declares no members; being final, it cannot be subclassed either.
 */
public final class EmptyHolderB {
}
