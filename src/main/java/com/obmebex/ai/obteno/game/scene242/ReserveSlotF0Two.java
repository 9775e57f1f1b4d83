package com.obmebex.ai.obteno.game.scene242;

/**
 * Final with an empty body, so it adds no behaviour.
 */
public final class ReserveSlotF0Two {
}
