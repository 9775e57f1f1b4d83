/*
 * Declares an empty final class carrying no members at all.
 */
package com.obmebex.ai.obteno.game.q.scene17;

public final class Scene17HolderE {
}
