/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.e.scene7;

public final class Scene7PlaceholderW {
}
