/*
 * Declares an empty final class with no fields or methods in the scene 27e package.
 */
package com.obmebex.ai.obteno.game.a.scene27e;

public final class SceneUtils {
}
