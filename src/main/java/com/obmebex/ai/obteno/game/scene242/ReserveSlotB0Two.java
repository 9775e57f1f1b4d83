package com.obmebex.ai.obteno.game.scene242;

/**
 * Carries no members of its own and cannot be subclassed.
 */
public final class ReserveSlotB0Two {
}
