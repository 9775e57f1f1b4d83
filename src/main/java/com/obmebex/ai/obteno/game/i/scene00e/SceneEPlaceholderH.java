/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.i.scene00e;

public final class SceneEPlaceholderH {
}
