package com.obmebex.ai.obteno.game.scene242;

/**
 * Declares nothing; all behaviour comes from Object alone.
 */
public final class ReserveSlotZ0Two {
}
