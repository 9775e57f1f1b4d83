/*
 * An empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.d.scene4;

public final class SceneToken {
}
