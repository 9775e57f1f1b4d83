package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty final class declaring no fields or methods.
 */
public final class ReserveSlotX1Two {
}
