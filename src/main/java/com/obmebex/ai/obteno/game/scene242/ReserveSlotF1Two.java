package com.obmebex.ai.obteno.game.scene242;

/**
 * No members are declared; only Object behaviour is present.
 */
public final class ReserveSlotF1Two {
}
