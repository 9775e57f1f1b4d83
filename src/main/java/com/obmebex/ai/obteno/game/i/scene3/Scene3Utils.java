/*
 * Declares the final class Scene3Utils, which has no members.
 */
package com.obmebex.ai.obteno.game.i.scene3;

public final class Scene3Utils {
}
