package com.obmebex.ai.obteno.game.scene242;

/**
 * Declares no members; only Object behaviour is inherited.
 */
public final class ReserveSlotS1Two {
}
