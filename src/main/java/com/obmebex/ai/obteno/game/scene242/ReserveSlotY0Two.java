package com.obmebex.ai.obteno.game.scene242;

/**
 * Carries no members and cannot be subclassed.
 */
public final class ReserveSlotY0Two {
}
