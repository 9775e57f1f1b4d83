/*
 * Defines a final class with an empty body that no class can extend.
 */
package com.obmebex.ai.obteno.game.d.scene25;

public final class Scene25PlaceholderB {
}
