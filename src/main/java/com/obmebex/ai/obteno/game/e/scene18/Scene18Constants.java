package com.obmebex.ai.obteno.game.e.scene18;

/**
 * Final class with no members; it holds no constants for scene 18.
 */
public final class Scene18Constants {
}
