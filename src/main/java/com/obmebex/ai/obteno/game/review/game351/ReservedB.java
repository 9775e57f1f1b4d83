package com.obmebex.ai.obteno.game.review.game351;

/**
 * Declares no members; because it is final, it cannot be subclassed.
 */
public final class ReservedB {
}
