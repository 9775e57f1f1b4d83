package com.obmebex.ai.obteno.game.scene242;

/**
 * Declares nothing and, being final, cannot be subclassed.
 */
public final class ReserveSlotFTwo {
}
