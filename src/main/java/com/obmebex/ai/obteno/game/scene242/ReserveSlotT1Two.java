package com.obmebex.ai.obteno.game.scene242;

/**
 * Empty final class with just the implicit public constructor.
 */
public final class ReserveSlotT1Two {
}
