package com.obmebex.ai.obteno.game.y.scene26;

/**
 * Declares an empty final class with no fields, methods or constructors.
 */
public final class ScenePropsX {
}
