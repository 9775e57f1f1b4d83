package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty body, final, so no state or behaviour is added.
 */
public final class ReserveSlotL0Two {
}
