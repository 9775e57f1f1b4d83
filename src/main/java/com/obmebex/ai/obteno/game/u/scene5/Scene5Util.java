/*
 * Declares a final class with no members of its own.
 */
package com.obmebex.ai.obteno.game.u.scene5;

public final class Scene5Util {
}
