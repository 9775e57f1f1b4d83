package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty body: nothing beyond the implicit constructor and Object.
 */
public final class ReserveSlotE1Two {
}
