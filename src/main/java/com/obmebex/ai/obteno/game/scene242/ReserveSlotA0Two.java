package com.obmebex.ai.obteno.game.scene242;

/**
 * Declares no fields or methods; final, so nothing can extend it.
 */
public final class ReserveSlotA0Two {
}
