/*
 * Declares an empty final class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.h.scene19;

public final class PlaceholderE {
}
