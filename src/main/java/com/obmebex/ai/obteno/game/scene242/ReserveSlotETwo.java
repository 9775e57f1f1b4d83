package com.obmebex.ai.obteno.game.scene242;

/**
 * Carries no fields or methods and cannot be extended.
 */
public final class ReserveSlotETwo {
}
