/*
 * Declares a final class with no members in this scene's package.
 */
package com.obmebex.ai.obteno.game.d.scene6;

public final class DScene6Util {
}
