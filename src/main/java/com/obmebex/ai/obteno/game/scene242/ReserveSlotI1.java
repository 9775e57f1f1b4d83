package com.obmebex.ai.obteno.game.scene242;

/**
 * Carries no members; all behaviour comes from Object alone.
 */
public final class ReserveSlotI1 {
}
