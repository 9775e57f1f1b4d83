/*
 * Declares an empty final class with no members or behavior.
 */
package com.obmebex.ai.obteno.game.s.scene27;

public final class Scene27Filler {
}
