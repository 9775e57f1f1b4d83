package com.obmebex.ai.obteno.game.scene242;

/**
 * Final and empty, so it adds no state or behaviour.
 */
public final class ReserveSlotC0Two {
}
