package com.obmebex.ai.obteno.game.scene242;

/**
 * No fields or methods declared; nothing can extend it.
 */
public final class ReserveSlotU0Two {
}
