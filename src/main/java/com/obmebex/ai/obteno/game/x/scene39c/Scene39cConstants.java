/*
 * Declares a final class with no members, so it holds no constants and cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.x.scene39c;

public final class Scene39cConstants {
}
