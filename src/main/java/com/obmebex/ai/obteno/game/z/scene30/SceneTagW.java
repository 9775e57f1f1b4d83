/*
 * Declares an empty final class with no fields or methods, which cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.z.scene30;

public final class SceneTagW {
}
