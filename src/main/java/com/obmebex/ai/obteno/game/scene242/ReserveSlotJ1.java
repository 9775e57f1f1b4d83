package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty final class adding nothing beyond Object.
 */
public final class ReserveSlotJ1 {
}
