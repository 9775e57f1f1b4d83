package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty body with no fields or methods of its own.
 */
public final class ReserveSlotW0Two {
}
