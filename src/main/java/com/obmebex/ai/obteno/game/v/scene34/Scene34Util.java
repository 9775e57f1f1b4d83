/*
 * Declares a final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.v.scene34;

public final class Scene34Util {
}
