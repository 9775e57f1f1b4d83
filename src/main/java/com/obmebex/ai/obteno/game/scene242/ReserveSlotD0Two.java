package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty final class with only the default public constructor.
 */
public final class ReserveSlotD0Two {
}
