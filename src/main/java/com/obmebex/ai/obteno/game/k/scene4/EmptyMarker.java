/*
 * Declares a final, empty class with no fields or methods.
 */
package com.obmebex.ai.obteno.game.k.scene4;

public final class EmptyMarker {
}
