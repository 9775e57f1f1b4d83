/*
 * Declares a final class in the scene package that has no fields or methods.
 */
package com.obmebex.ai.obteno.game.v.scene5;

public final class Scene5Placeholder {
}
