package com.obmebex.ai.obteno.game.scene242;

/**
 * No members declared; final, so nothing can extend it.
 */
public final class ReserveSlotGTwo {
}
