/*
 * Provides a final, empty class that other code cannot extend.
 */
package com.obmebex.ai.obteno.game.b.scene29;

public final class SceneHolderSeven {
}
