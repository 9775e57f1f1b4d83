package com.obmebex.ai.obteno.game.scene242;

/**
 * Declares nothing beyond the default constructor; cannot be subclassed.
 */
public final class ReserveSlotV1Two {
}
