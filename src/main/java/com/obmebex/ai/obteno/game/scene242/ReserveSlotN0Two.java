package com.obmebex.ai.obteno.game.scene242;

/**
 * Declares nothing and cannot be extended, being final.
 */
public final class ReserveSlotN0Two {
}
