/*
 * Declares a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.o.scene3;

public final class Scene3Util {
}
