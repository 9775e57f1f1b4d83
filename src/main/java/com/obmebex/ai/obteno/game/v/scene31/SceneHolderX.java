/*
 * Holds no state: an empty final class in this package.
 */
package com.obmebex.ai.obteno.game.v.scene31;

public final class SceneHolderX {
}
