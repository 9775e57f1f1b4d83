/*
 * Declares a final class with no members, so no other class can extend it.
 */
package com.obmebex.ai.obteno.game.d.scene25;

public final class Scene25PlaceholderM {
}
