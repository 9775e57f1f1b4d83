package com.obmebex.ai.obteno.game.scene242;

/**
 * Declares no members and, being final, has no subclasses.
 */
public final class ReserveSlotE0Two {
}
