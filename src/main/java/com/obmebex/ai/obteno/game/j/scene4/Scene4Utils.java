/*
 * Declares a final class in the scene 4 package that holds no members and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.j.scene4;

public final class Scene4Utils {
}
