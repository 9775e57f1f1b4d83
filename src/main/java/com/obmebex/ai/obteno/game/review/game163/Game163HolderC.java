package com.obmebex.ai.obteno.game.review.game163;

/**
 * Declares no members and is final, so it cannot be subclassed.
 */
public final class Game163HolderC {
}
