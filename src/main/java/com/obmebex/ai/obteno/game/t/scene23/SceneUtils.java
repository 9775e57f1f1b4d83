/*
 * Declares a final class with an empty body and no members.
 */
package com.obmebex.ai.obteno.game.t.scene23;

public final class SceneUtils {
}
