/*
 * Holds no state: an empty final class in this package.
 */
package com.obmebex.ai.obteno.game.v.scene30a;

public final class SceneHolderY {
}
