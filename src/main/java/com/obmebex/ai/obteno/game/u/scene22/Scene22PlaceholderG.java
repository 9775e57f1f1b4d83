/*
 * Declares an empty final class that has no members at all.
 */
package com.obmebex.ai.obteno.game.u.scene22;

public final class Scene22PlaceholderG {
}
