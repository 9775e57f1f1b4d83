/*
 * Declares a final class that has an empty body.
 */
package com.obmebex.ai.obteno.game.y.scene25;

public final class SceneConstantsS {
}
