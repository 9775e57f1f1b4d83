/*
 * Declares a final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.a.scene17;

public final class SceneUtils {
}
