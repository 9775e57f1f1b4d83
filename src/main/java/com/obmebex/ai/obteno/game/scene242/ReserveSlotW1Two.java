package com.obmebex.ai.obteno.game.scene242;

/**
 * Final and empty, adding no behaviour beyond Object.
 */
public final class ReserveSlotW1Two {
}
