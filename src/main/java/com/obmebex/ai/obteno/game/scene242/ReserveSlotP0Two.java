package com.obmebex.ai.obteno.game.scene242;

/**
 * Final and empty, so nothing can subclass or extend it.
 */
public final class ReserveSlotP0Two {
}
