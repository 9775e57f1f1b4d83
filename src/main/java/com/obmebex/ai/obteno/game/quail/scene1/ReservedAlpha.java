package com.obmebex.ai.obteno.game.quail.scene1;

/**
 * Declares no members; because it is final, it cannot be extended either.
 */
public final class ReservedAlpha {
}
