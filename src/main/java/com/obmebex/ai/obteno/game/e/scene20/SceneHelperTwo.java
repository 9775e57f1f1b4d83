/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.e.scene20;

public final class SceneHelperTwo {
}
