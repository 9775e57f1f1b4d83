package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty final class with no state or methods of its own.
 */
public final class ReserveSlotG0Two {
}
