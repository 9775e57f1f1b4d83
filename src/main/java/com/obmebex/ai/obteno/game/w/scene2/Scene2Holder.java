package com.obmebex.ai.obteno.game.w.scene2;

/**
 * Declares no members; final, so it cannot be subclassed.
 */
public final class Scene2Holder {
    // Intentionally empty.
}
