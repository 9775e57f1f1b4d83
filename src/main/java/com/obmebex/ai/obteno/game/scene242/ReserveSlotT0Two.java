package com.obmebex.ai.obteno.game.scene242;

/**
 * Holds no state or methods; final, so it has no subclasses.
 */
public final class ReserveSlotT0Two {
}
