package com.obmebex.ai.obteno.game.watermelon.scene16;

/**
 * Holds no members; final, so nothing can extend it.
 */
public final class Scene16MarkerY {
}
