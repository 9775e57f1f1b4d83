/*
 * Defines a final class with no fields, methods or explicit constructors.
 */
package com.obmebex.ai.obteno.game.d.scene25;

public final class Scene25PlaceholderW {
}
