/*
 * Declares an empty final class with no fields, methods or behavior.
 */
package com.obmebex.ai.obteno.game.y.scene17;

public final class SceneStubTwo {
}
