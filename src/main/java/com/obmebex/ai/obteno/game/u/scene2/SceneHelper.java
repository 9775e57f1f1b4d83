/*
 * Empty final class in the scene2 package; it declares no fields or methods.
 */
package com.obmebex.ai.obteno.game.u.scene2;

public final class SceneHelper {
}
