package com.obmebex.ai.obteno.game.scene242;

/**
 * Final and empty, with only the implicit public constructor.
 */
public final class ReserveSlotI0Two {
}
