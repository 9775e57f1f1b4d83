package com.obmebex.ai.obteno.game.scene242;

/**
 * No members declared; being final, nothing can extend it.
 */
public final class ReserveSlotWTwo {
}
