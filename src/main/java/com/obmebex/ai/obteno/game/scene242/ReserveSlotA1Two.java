package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty body: no state or behaviour beyond what Object supplies.
 */
public final class ReserveSlotA1Two {
}
