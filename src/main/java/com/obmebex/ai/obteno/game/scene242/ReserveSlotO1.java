package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty body adds no fields or methods beyond Object.
 */
public final class ReserveSlotO1 {
}
