/*
 * Declares an empty final class with no fields, methods or state.
 */
package com.obmebex.ai.obteno.game.t.scene15;

public final class PlaceholderB {
}
