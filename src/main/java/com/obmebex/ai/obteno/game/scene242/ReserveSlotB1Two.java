package com.obmebex.ai.obteno.game.scene242;

/**
 * Declares nothing; only the implicit constructor and Object methods exist.
 */
public final class ReserveSlotB1Two {
}
