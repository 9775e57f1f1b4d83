package com.obmebex.ai.obteno.game.scene242;

/**
 * Final with an empty body, so it adds no state.
 */
public final class ReserveSlotZTwo {
}
