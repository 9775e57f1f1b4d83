package com.obmebex.ai.obteno.game.scene242;

/**
 * Holds no fields or methods beyond the implicit constructor.
 */
public final class ReserveSlotK1 {
}
