/*
 * Declares a final class with no members, so it cannot be subclassed.
 */
package com.obmebex.ai.obteno.game.b.scene17;

public final class Scene17Harbor {
}
