package com.obmebex.ai.obteno.game.scene242;

/**
 * No fields or methods are declared here; nothing can extend it.
 */
public final class ReserveSlotC1Two {
}
