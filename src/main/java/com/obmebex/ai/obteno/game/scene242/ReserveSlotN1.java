package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty final class holding no state of its own.
 */
public final class ReserveSlotN1 {
}
