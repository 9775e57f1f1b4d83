package com.obmebex.ai.obteno.game.scene242;

/**
 * Carries no fields or methods; only Object behaviour applies.
 */
public final class ReserveSlotM1 {
}
