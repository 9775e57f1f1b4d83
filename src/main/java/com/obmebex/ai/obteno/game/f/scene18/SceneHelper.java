package com.obmebex.ai.obteno.game.f.scene18;

/**
 * Declares an empty final class with no fields or methods.
 */
public final class SceneHelper {
}
