package com.obmebex.ai.obteno.game.scene242;

/**
 * No members are declared here, and it cannot be subclassed.
 */
public final class ReserveSlotL1 {
}
