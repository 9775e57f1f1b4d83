package com.obmebex.ai.obteno.game.scene242;

/**
 * Final with nothing declared beyond the default constructor.
 */
public final class ReserveSlotM0Two {
}
