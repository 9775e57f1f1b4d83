package com.obmebex.ai.obteno.game.scene242;

/**
 * Holds no fields; only the default constructor exists here.
 */
public final class ReserveSlotG1Two {
}
