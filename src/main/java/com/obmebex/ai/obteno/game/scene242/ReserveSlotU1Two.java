package com.obmebex.ai.obteno.game.scene242;

/**
 * Carries no members and adds no behaviour beyond Object.
 */
public final class ReserveSlotU1Two {
}
