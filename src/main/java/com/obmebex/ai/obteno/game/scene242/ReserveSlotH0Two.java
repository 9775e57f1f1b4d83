package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty body adds no state or behaviour beyond Object.
 */
public final class ReserveSlotH0Two {
}
