package com.obmebex.ai.obteno.game.scene242;

/**
 * Declares no fields or methods and cannot be subclassed.
 */
public final class ReserveSlotH1 {
}
